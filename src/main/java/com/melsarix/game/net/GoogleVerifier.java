/*
 * Sends a purchase to a verification server and reports the outcome through VerifyCallback. verify
 * posts the package, sku and token as a form. VerifyResponseHandler turns the reply into a
 * VerifyResult and passes it back together with the original purchase.
 */
package com.melsarix.game.net;

import com.android.vending.billing.util.Purchase;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

public class GoogleVerifier {
    
    public static enum VerifyResult {
        OK, WrongRequest, ServerError, ResultError, InvalidValue, PackageNotFound
    }
    
    public static interface VerifyCallback {
        public void onVerified(VerifyResult result, String sku, Purchase purchase);
    }
    
    private static final String VERIFY_URL = "http://billing.example/api/iab/gps/verify_purchase.php";
    
    public static void verify(String packageName, Purchase purchase, VerifyCallback callback) {
        List<NameValuePair> params = new ArrayList<NameValuePair>();
        params.add(new BasicNameValuePair("package", packageName));
        params.add(new BasicNameValuePair("sku", purchase.getSku()));
        params.add(new BasicNameValuePair("token", purchase.getToken()));
        // The verify.url system property, when set, replaces the default endpoint.
        HttpPoster.post(System.getProperty("verify.url", VERIFY_URL), params, new VerifyResponseHandler(callback, purchase));
    }
    
}
