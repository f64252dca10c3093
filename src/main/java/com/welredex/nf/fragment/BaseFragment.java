/*
 * Base class for the list fragments in this package. It gives each one a Handler on the main
 * looper for posting UI work, and a Utils instance.
 */
package com.welredex.nf.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.welredex.nf.common.Utils;

class BaseFragment extends Fragment {

    public final Handler _h = new Handler(Looper.getMainLooper());
    Utils _u = new Utils();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
