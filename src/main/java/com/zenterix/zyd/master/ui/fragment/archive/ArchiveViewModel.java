/*
 * ViewModel that holds one fixed placeholder string in LiveData, set once in the constructor and
 * exposed read-only through getText().
 */
package com.zenterix.zyd.master.ui.fragment.archive;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class ArchiveViewModel extends ViewModel {

    private MutableLiveData<String> mText;

    public ArchiveViewModel() {
        mText = new MutableLiveData<>();
        mText.setValue("This is home fragment");
    }

    public LiveData<String> getText() {
        return mText;
    }
}
