/*
 * Turns the verification server's JSON reply into a VerifyResult for the callback. It always
 * passes along the original purchase and, only on OK, the reported sku.
 */
package com.melsarix.game.net;

import com.android.vending.billing.util.Purchase;
import com.melsarix.game.fw.util.Logger;

import org.json.JSONObject;

class VerifyResponseHandler implements HttpPoster.ResponseListener {
    
    private final Purchase purchase;
    
    private GoogleVerifier.VerifyCallback callback;
    
    VerifyResponseHandler(GoogleVerifier.VerifyCallback callback, Purchase purchase) {
        this.purchase = purchase;
        this.callback = callback;
    }
    
    @Override
    public void onResponse(String response) {
        try {
            JSONObject res = new JSONObject(response);
            if (res.has("error")) {
                int errorCode = res.optInt("error");
                String errorMessage = res.optString("errorMessage");
                Logger.log("GoogleVerification::verify() - errorCode = ", errorCode,
                        " --- errorMessage = ", errorMessage);
                Logger.log("GoogleVerification::verify() - resultObject = ", res.toString());
                // Known error codes map as follows: 99 to WrongRequest, 1 or 2 to ResultError, 3
                // to InvalidValue and 4 to PackageNotFound. Any other code falls through to
                // ServerError, including a non-numeric error that optInt reads as 0. Example: an
                // error of 3 yields InvalidValue with an empty sku.
                switch (errorCode) {
                case 99:
                    callback.onVerified(GoogleVerifier.VerifyResult.WrongRequest, "", purchase);
                    return;
                case 1:
                case 2:
                    callback.onVerified(GoogleVerifier.VerifyResult.ResultError, "", purchase);
                    return;
                case 3:
                    callback.onVerified(GoogleVerifier.VerifyResult.InvalidValue, "", purchase);
                    return;
                case 4:
                    callback.onVerified(GoogleVerifier.VerifyResult.PackageNotFound, "", purchase);
                    return;
                }
                
                callback.onVerified(GoogleVerifier.VerifyResult.ServerError, "", purchase);
            } else {
                if (!res.has("result")) {
                    Logger.log("GoogleVerification::verify() - No result????");
                    callback.onVerified(GoogleVerifier.VerifyResult.ResultError, "", purchase);
                } else {
                    JSONObject resultObj = res.optJSONObject("result");
                    // Requires result to be a JSON object, and reads sku from the top level of the
                    // reply, next to result, rather than from inside it.
                    if ((resultObj == null) || (!res.has("sku"))) {
                        Logger.log("GoogleVerification::verify() - No sku????");
                        callback.onVerified(GoogleVerifier.VerifyResult.ResultError, "", purchase);
                    } else {
                        callback.onVerified(GoogleVerifier.VerifyResult.OK, res.optString("sku"), purchase);
                    }
                }
            }
        } catch (Exception ex) {
            // A null body from a failed post, or text that is not JSON, throws above and is
            // reported here as ResultError.
            callback.onVerified(GoogleVerifier.VerifyResult.ResultError, "", purchase);
        }
    }
    
}
