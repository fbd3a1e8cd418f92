/*
 * Setters for a result code, an extras Bundle and a data Uri, plus a getter for ResultData.
 */
package com.android.launcher3;

import android.net.Uri;
import android.os.Bundle;

public interface IntentResultCallback {
    public void setResultCode(int resultCode);

    public ResultData getResultData();

    public void setExtras(Bundle data);

    public void setData(Uri data);
}
