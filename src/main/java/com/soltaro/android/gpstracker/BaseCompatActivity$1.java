/*
 * Subclasses Gson's TypeToken with Object as the type argument, so the token captures plain
 * Object.
 */
package com.soltaro.android.gpstracker;

import com.google.gson.reflect.TypeToken;

class BaseCompatActivity$1 extends TypeToken<Object> {
}
