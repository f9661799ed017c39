package com.soltaro.android.gpstracker.utils;

import com.miguelcatalan.materialsearchview.MaterialSearchView;

public abstract class SearchViewBinder {
    /**
     * Returns a subject that receives both typed text and submitted queries, so subscribers cannot
     * tell the two apart.
     */
    public static sb.i_2 bindSearchView(MaterialSearchView materialSearchView)
    {
        qc.a_2 s_PublishSubject = qc.a_2.e0();

        materialSearchView.setOnQueryTextListener(new MaterialSearchView.OnQueryTextListener() {
            @Override
            public boolean a(String newText) {
                s_PublishSubject.b(newText);
                // Returning true marks each event as handled by this listener.
                return true;
            }

            @Override
            public boolean b(String query) {
                s_PublishSubject.b(query);
                return true;
            }
        });

        return s_PublishSubject;
    }
}
