package com.soltaro.android.gpstracker.mvp.model;

/**
 * Two-valued outcome flag, Success or Failure, with no further data.
 */
public enum TRANSACTION_STATUS {
    Success, Failure;
}
