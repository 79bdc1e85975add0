/*
 * Static helpers that each build and return a new builder for an Android ad services data or
 * request type, or a new Binder, so callers can reach these platform objects through plain static
 * calls. No fields are kept and call order does not matter. Each non-void call gives the caller a
 * fresh instance to configure. Four void methods have empty bodies.
 */
package androidx.tracing;

import android.net.Uri;

import java.util.List;

public final /* synthetic */ class Trace$$ExternalSyntheticApiModelOutline0 {
    public static /* synthetic */ android.adservices.common.AdData.Builder m() {
        return new android.adservices.common.AdData.Builder();
    }

    public static /* synthetic */ android.adservices.customaudience.CustomAudience.Builder m_2() {
        return new android.adservices.customaudience.CustomAudience.Builder();
    }

    public static /* synthetic */ android.adservices.customaudience.JoinCustomAudienceRequest.Builder m_3() {
        return new android.adservices.customaudience.JoinCustomAudienceRequest.Builder();
    }

    public static /* synthetic */ android.adservices.customaudience.LeaveCustomAudienceRequest.Builder m_4() {
        return new android.adservices.customaudience.LeaveCustomAudienceRequest.Builder();
    }

    public static /* synthetic */ android.adservices.customaudience.TrustedBiddingData.Builder m_5() {
        return new android.adservices.customaudience.TrustedBiddingData.Builder();
    }

    /**
     * The body is empty, as are the three methods after it, so calling any of them has no effect.
     */
    public static /* synthetic */ void m_10() {
    }

    public static /* synthetic */ void m$1() {
    }

    public static /* synthetic */ void m$2() {
    }

    public static /* synthetic */ void m$3() {
    }

    public static /* synthetic */ android.adservices.measurement.DeletionRequest.Builder m_6() {
        return new android.adservices.measurement.DeletionRequest.Builder();
    }

    /**
     * The overloads named m differ only by parameters: none, one Uri, a List and a Uri, or a
     * String. The uri goes to the builder constructor unchanged.
     */
    public static /* synthetic */ android.adservices.measurement.WebSourceParams.Builder m(Uri uri) {
        return new android.adservices.measurement.WebSourceParams.Builder(uri);
    }

    /**
     * The list and uri are passed on in that order, and this method adds no checks of its own.
     */
    public static /* synthetic */ android.adservices.measurement.WebSourceRegistrationRequest.Builder m(List list, Uri uri) {
        return new android.adservices.measurement.WebSourceRegistrationRequest.Builder(list, uri);
    }

    public static /* synthetic */ android.adservices.measurement.WebTriggerParams.Builder m_7(Uri uri) {
        return new android.adservices.measurement.WebTriggerParams.Builder(uri);
    }

    public static /* synthetic */ android.adservices.measurement.WebTriggerRegistrationRequest.Builder m_8(List list, Uri uri) {
        return new android.adservices.measurement.WebTriggerRegistrationRequest.Builder(list, uri);
    }

    public static /* synthetic */ android.adservices.topics.GetTopicsRequest.Builder m_9() {
        return new android.adservices.topics.GetTopicsRequest.Builder();
    }

    /**
     * The string goes to the Binder constructor as given, and each call makes a separate Binder.
     */
    public static /* synthetic */ android.os.Binder m(String str) {
        return new android.os.Binder(str);
    }
}
