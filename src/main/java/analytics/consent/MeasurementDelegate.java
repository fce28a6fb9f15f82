/*
 * Adapts the measurement interface zzlk onto a zzez object by forwarding each call to a delegate
 * method under a different name. The class keeps no state of its own beyond the delegate
 * reference, adds no checks, and passes every argument and result through unchanged. Whatever the
 * delegate does on null or failing input therefore shows up directly to callers of this adapter.
 * The name mapping is fixed per method, so when a method is added to the interface, its forwarding
 * target has to be picked by matching signatures.
 */
package analytics.consent;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.zzez;
import com.google.android.gms.measurement.internal.zzjp;
import com.google.android.gms.measurement.internal.zzjq;
import com.google.android.gms.measurement.internal.zzlk;

import java.util.List;
import java.util.Map;

public final class MeasurementDelegate implements zzlk {
    /**
     * Set once in the constructor and never replaced, so every forwarded call reaches the same
     * object.
     */
    public final zzez delegate;

    public MeasurementDelegate(zzez delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void zza(String str, String str2, Bundle bundle) {
        this.delegate.zzi(str, str2, bundle);
    }

    @Override
    public final void zzb(String str, String str2, Bundle bundle, long j, long j2) {
        // The first timestamp is forwarded unchanged, and a constant 0 takes the place of the
        // second.
        this.delegate.zzj(str, str2, bundle, j, 0L);
    }

    @Override
    public final Map zzd(String str, String str2, boolean z) {
        return this.delegate.zzC(str, str2, z);
    }

    @Override
    public final void zze(zzjp handler) {
        this.delegate.zzd(handler);
    }

    @Override
    public final void zzf(zzjq listener) {
        this.delegate.zzf(listener);
    }

    @Override
    public final void zzg(zzjq listener) {
        this.delegate.zzg(listener);
    }

    @Override
    public final String zzh() {
        return this.delegate.zzA();
    }

    @Override
    public final String zzi() {
        return this.delegate.zzB();
    }

    @Override
    public final String zzj() {
        return this.delegate.zzy();
    }

    @Override
    public final String zzk() {
        return this.delegate.zzx();
    }

    @Override
    public final long zzl() {
        return this.delegate.zzz();
    }

    @Override
    public final void zzm(String str) {
        this.delegate.zzu(str);
    }

    @Override
    public final void zzn(String str) {
        this.delegate.zzv(str);
    }

    @Override
    public final void zzo(Bundle bundle) {
        this.delegate.zzl(bundle);
    }

    @Override
    public final void zzp(String str, String str2, Bundle bundle) {
        this.delegate.zzm(str, str2, bundle);
    }

    @Override
    public final List zzq(String str, String str2) {
        return this.delegate.zzn(str, str2);
    }

    @Override
    public final int zzr(String str) {
        return this.delegate.zzF(str);
    }

    @Override
    public final Object zzx(int i) {
        return this.delegate.zzJ(i);
    }
}
