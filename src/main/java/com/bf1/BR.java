/*
 * Each constant is a binding-variable id; DataBinderMapperImpl.convertBrIdToString maps these same
 * ids back to names.
 */
package com.bf1;

/** Ids of the data-binding variables of the app's layouts (what the data-binding compiler writes). */
public class BR {
    public static final int _all = 0;
    public static final int uiState = 1;
    public static final int viewModel = 2;
    public static final int viewState = 3;
}
