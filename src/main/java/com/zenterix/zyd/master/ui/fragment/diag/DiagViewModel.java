/*
 * Holds one LiveData string set to fixed placeholder text at construction and exposes it through
 * the read-only LiveData type.
 */
package com.zenterix.zyd.master.ui.fragment.diag;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class DiagViewModel extends ViewModel {

    private MutableLiveData<String> mText;

    public DiagViewModel() {
        mText = new MutableLiveData<>();
        mText.setValue("This is dashboard fragment");
    }

    public LiveData<String> getText() {
        return mText;
    }
}
