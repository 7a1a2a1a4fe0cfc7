// Stand-in: com.google.android.gms.internal.measurement.L1_2, one stored short name with several roles
// (an emoji2 EditText helper, a future callback, the personalization state: T a provider, U a map).
package com.google.android.gms.internal.measurement

import android.widget.EditText

class L1_2 : futures.FutureCallback {
    @JvmField var T: Any? = null
    @JvmField var U: Any? = null

    // emoji2 EditText helper: T is the EditText.
    constructor(editText: EditText?) {
        this.T = editText
    }

    // Future callback over a completer: T is the completer.
    constructor(completer: futures.Completer) {
        T = completer
    }

    override fun onSuccess(result: Any?) {
        (T as futures.Completer).set(result)
    }

    override fun onFailure(failure: Throwable?) {
        (T as futures.Completer).setException(failure)
    }
}
