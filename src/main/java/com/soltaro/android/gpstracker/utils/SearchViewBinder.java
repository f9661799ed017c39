/*
 * Turns a search view's query events into an RxJava stream: a PublishSubject receives every text
 * change and every submitted query and is returned as an Observable.
 */
package com.soltaro.android.gpstracker.utils;

import com.miguelcatalan.materialsearchview.MaterialSearchView;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

public abstract class SearchViewBinder {
    public static Observable<String> bindSearchView(MaterialSearchView materialSearchView)
    {
        PublishSubject<String> s_PublishSubject = PublishSubject.create();

        materialSearchView.setOnQueryTextListener(new MaterialSearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextChange(String newText) {
                // Returning true from both callbacks reports the event as handled; subscribers
                // receive only values emitted after they subscribe, and the stream is never
                // completed here.
                s_PublishSubject.onNext(newText);
                return true;
            }

            @Override
            public boolean onQueryTextSubmit(String query) {
                s_PublishSubject.onNext(query);
                return true;
            }
        });

        return s_PublishSubject;
    }
}
