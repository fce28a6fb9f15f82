/*
 * Adapts a Tappx interstitial to Google's mediation interstitial interface. loadInterstitial
 * validates the server parameter, builds a request tagged as mediated, replaces any previous
 * interstitial and starts a load. The load's listener answers Google's callback with this object
 * or a translated AdError. showAd later displays the interstitial only when it reports ready, and
 * finalize destroys it when this object is collected.
 */
package com.tappx.sdk.adapters;

import android.content.Context;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationInterstitialAd;
import com.google.android.gms.ads.mediation.MediationInterstitialAdCallback;
import com.google.android.gms.ads.mediation.MediationInterstitialAdConfiguration;
import com.tappx.ads.t;
import com.tappx.sdk.android.AdRequest;
import com.tappx.sdk.android.TappxAdError;
import com.tappx.sdk.android.TappxInterstitial;
import com.tappx.sdk.android.TappxInterstitialListener;

import java.util.Locale;

public class AdmobInterstitialRenderer implements MediationInterstitialAd {

    private static final String DOMAIN = "com.tappx.mediation.google";
    //Error codes
    private static final int ERROR_CODE_INVALID_SERVER_PARAMETER = 1;
    private static final int ERROR_CODE_NO_FILL = 2;
    private static final int ERROR_CODE_NETWORK_ERROR = 3;
    private static final int ERROR_UNDEFINED = 4;
    private static final int ERROR_PLAYBACK_ERROR = 5;

    /**
     * The interstitial owned by this adapter; a load that passes both parameter checks sets it,
     * and showAd reads it.
     */
    private TappxInterstitial interstitial;
    private static final String SERVER_PARAMETER = "parameter";

    /**
     * Destroys the held interstitial and nulls the field; it runs before each new interstitial is
     * created and when the adapter is finalized.
     */
    private void checkDestroyCurrentAd() {
        if(interstitial != null){
            interstitial.destroy();
        }
        interstitial = null;
    }

    /**
     * Translates Tappx load errors: NO_FILL becomes code 2, NETWORK_ERROR becomes code 3, and
     * anything else becomes code 4, whose message is the error's toString() lowercased under
     * Locale.US.
     */
    @NonNull
    private AdError getError(TappxAdError error){
        AdError googleError;
        switch (error){
            case NO_FILL:
                googleError =  new AdError(
                        ERROR_CODE_NO_FILL, "No Fill", DOMAIN
                );
                break;
            case NETWORK_ERROR:
                googleError =  new AdError(
                        ERROR_CODE_NETWORK_ERROR, "Network error", DOMAIN
                );
                break;
            default:
                googleError = new AdError(
                        ERROR_UNDEFINED, error.toString().toLowerCase(Locale.US),DOMAIN
                );
        }
        return googleError;
    }


    /**
     * The checks run first and report code 1 straight to callback.onFailure. An absent or empty
     * "parameter" gives "Invalid server parameter", and a null or empty result from t().a gives
     * "Missing App key".
     */
    public void loadInterstitial(MediationInterstitialAdConfiguration adConfiguration,
                          MediationAdLoadCallback<MediationInterstitialAd, MediationInterstitialAdCallback> callback) {
        String serverParameterAsString = adConfiguration.getServerParameters().getString(SERVER_PARAMETER);

        if(serverParameterAsString == null || serverParameterAsString.isEmpty()){
            AdError error = new AdError(
                    ERROR_CODE_INVALID_SERVER_PARAMETER,
                    "Invalid server parameter", DOMAIN
            );
            callback.onFailure(error);
            return;
        }
        AdRequest request = new AdRequest();
        request.mediator("googlead");

        String _t = new t().a(serverParameterAsString, request);
        if(_t == null || _t.isEmpty()){
            AdError error = new AdError(
                    ERROR_CODE_INVALID_SERVER_PARAMETER,
                    "Missing App key", DOMAIN
            );
            callback.onFailure(error);
            return;
        }
        // The earlier interstitial is destroyed only after both checks pass, so a rejected request
        // leaves it in place.
        checkDestroyCurrentAd();

        interstitial = new TappxInterstitial(adConfiguration.getContext(), _t);
        interstitial.setListener(
                new TappxInterstitialListener() {
                    @Override
                    public void onLoadSuccess(TappxInterstitial tappxInterstitial) {
                        // On success this adapter is handed to Google, which later calls showAd on
                        // it.
                        callback.onSuccess(AdmobInterstitialRenderer.this);
                    }
                    @Override
                    public void onLoadFailed(TappxInterstitial tappxInterstitial,TappxAdError error) {
                        AdError googleError = getError(error);
                        callback.onFailure(googleError);

                    }
                    // Click, leave, show and dismiss events are received but not passed on, since
                    // only the load callback is held.
                    @Override
                    public void onClicked(TappxInterstitial tappxInterstitial){}
                    @Override
                    public void onLeaveApplication(TappxInterstitial tappxInterstitial){}
                    @Override
                    public void onShowSuccess(TappxInterstitial tappxInterstitial){}
                    @Override
                    public void onShowFailed(TappxInterstitial tappxInterstitial, TappxAdError tappxAdError){}
                    @Override
                    public void onDismiss(TappxInterstitial tappxInterstitial){}
                }
        );
        interstitial.loadAd(request);
    }


    /**
     * Shows the ad only when the Tappx interstitial reports it is ready; otherwise the call does
     * nothing, Google gets no signal, and the context argument goes unused.
     */
    @Override
    public void showAd(@NonNull Context context){
        if(interstitial.isReady()){
            interstitial.show();
        }
    }



    /**
     * Runs the superclass finalizer and then destroys the interstitial when the garbage collector
     * finalizes this adapter.
     */
    @Override
    public void finalize() throws Throwable {
        super.finalize();
        checkDestroyCurrentAd();

    }


}
