/*
 * Two-valued enum marking an account transaction as credit or debit.
 */
package com.soltaro.android.gpstracker.mvp.model;

public enum ACCOUNT_TRANSACTION_TYPE {
    CREDIT,
    DEBIT
}
