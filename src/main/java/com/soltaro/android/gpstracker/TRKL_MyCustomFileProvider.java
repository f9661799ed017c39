/*
 * FileProvider subclass with no added behaviour; all file sharing logic is inherited.
 */
package com.soltaro.android.gpstracker;

import androidx.core.content.FileProvider;

public class TRKL_MyCustomFileProvider extends FileProvider {
}
