/*
 * Adapts a Tappx banner to Google's mediation banner interface. loadBanner checks the server
 * parameter, builds a Tappx request tagged with the mediator "googlead", replaces any earlier
 * banner and starts loading. The banner's listener then answers Google's callback, with this
 * object on success or a translated AdError on failure, and getView hands that same banner to
 * Google for display.
 */
package com.tappx.sdk.adapters;

import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationBannerAd;
import com.google.android.gms.ads.mediation.MediationBannerAdCallback;
import com.google.android.gms.ads.mediation.MediationBannerAdConfiguration;
import com.tappx.ads.t;
import com.tappx.ads.u;
import com.tappx.sdk.android.AdRequest;
import com.tappx.sdk.android.TappxAdError;
import com.tappx.sdk.android.TappxBanner;
import com.tappx.sdk.android.TappxBannerListener;

import java.util.Locale;

public class AdmobBannerRenderer implements MediationBannerAd {

    /**
     * Domain attached to every AdError this class builds; the numeric codes below only have
     * meaning within it.
     */
    private static final String DOMAIN = "com.tappx.mediation.google";
    //Error codes
    private static final int ERROR_CODE_INVALID_SERVER_PARAMETER = 1;
    private static final int ERROR_CODE_NO_FILL = 2;
    private static final int ERROR_CODE_NETWORK_ERROR = 3;
    private static final int ERROR_UNDEFINED = 4;
    private static final int ERROR_PLAYBACK_ERROR = 5;

    /**
     * The single banner this adapter owns; it is replaced on each load that passes the checks, and
     * getView returns it.
     */
    private TappxBanner banner;
    private static final String SERVER_PARAMETER = "parameter";

    /**
     * Destroys the current banner, if there is one, and clears the field, so a reload does not
     * keep the previous banner alive next to the new one.
     */
    private void checkDestroyCurrentAd() {
        if(banner != null){
            banner.destroy();
        }
        banner = null;
    }

    @Override
    @NonNull
    public View getView() {
        return banner;
    }

    /**
     * NO_FILL becomes code 2 "No Fill" and NETWORK_ERROR becomes code 3 "Network error". Any other
     * value becomes code 4, with the error's toString() lowercased under Locale.US as the message,
     * so the text does not change with the device language.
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
     * Failures found before loading go to callback.onFailure at once with code 1; the result of
     * the real load arrives later through the banner listener.
     */
    public void loadBanner(MediationBannerAdConfiguration adConfiguration,
                    MediationAdLoadCallback<MediationBannerAd, MediationBannerAdCallback> callback) {
        String serverParameterAsString = adConfiguration.getServerParameters().getString(SERVER_PARAMETER);

        // A missing or empty "parameter" entry ends the request here, before any banner is
        // touched, so an existing banner stays in place.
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

        // The value t().a returns for the parameter and the request becomes the banner key; if
        // that value is null or empty, the request is reported as "Missing App key".
        String _t = new t().a(serverParameterAsString, request);
        if(_t == null || _t.isEmpty()){
            AdError error = new AdError(
                    ERROR_CODE_INVALID_SERVER_PARAMETER,
                    "Missing App key", DOMAIN
            );
            callback.onFailure(error);
            return;
        }
        // Releases any earlier banner before the field is overwritten; without this step, the old
        // banner would be dropped without being destroyed.
        checkDestroyCurrentAd();

        banner = new TappxBanner(adConfiguration.getContext(), _t);
        banner.setAdSize(new u().c(adConfiguration.getAdSize()));
        banner.setListener(
                new TappxBannerListener() {
                    @Override
                    public void onLoadSuccess(TappxBanner tappxBanner) {
                        // Passes this adapter to Google as the loaded ad, and Google then obtains
                        // the view through getView.
                        callback.onSuccess(AdmobBannerRenderer.this);
                    }

                    @Override
                    public void onLoadFailed(TappxBanner tappxBanner, TappxAdError error) {
                        AdError googleError = getError(error);
                        callback.onFailure(googleError);
                    }

                    // Click and leave-application events are not forwarded, because the load
                    // callback is the only Google callback this class holds.
                    @Override
                    public void onClicked(TappxBanner tappxBanner) {}

                    @Override
                    public void onLeaveApplication(TappxBanner tappxBanner) {}
                }
        );
        banner.loadAd(request);
    }

}
