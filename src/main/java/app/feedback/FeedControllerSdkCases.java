/*
 * Maps a kind number to one no-argument static call and returns its result unchanged. Kinds 5 to
 * 28 each have their own call; F5 serves six of them and Ve six more. Every other kind, including
 * 0 to 4 and negatives, goes to Ve.f().
 */
package app.feedback;

import com.inmobi.media.E3;
import com.inmobi.media.F0;
import com.inmobi.media.F5;
import com.inmobi.media.G9;
import com.inmobi.media.La;
import com.inmobi.media.Lb;
import com.inmobi.media.Mc;
import com.inmobi.media.Mh;
import com.inmobi.media.Oi;
import com.inmobi.media.P2;
import com.inmobi.media.S4;
import com.inmobi.media.Ve;

/**
 * Kinds 5 through 28 of the merged FeedController factory: InMobi SDK calls (com.inmobi.media, not
 * served). Nothing in the app constructs FeedController with these kinds; left out of the build.
 */
final class FeedControllerSdkCases {
    /**
     * Package-private and static, so code in app.feedback calls it without an instance; kind is
     * the only input, and the method keeps no state.
     */
    static Object invoke(int kind) {
        switch (kind) {
            case 5:
                return E3.b();
            case 6:
                return F0.a();
            case 7:
                return F0.b();
            case 8:
                return F5.D();
            case 9:
                return F5.d();
            case 10:
                return F5.b();
            case 11:
                return F5.C();
            case 12:
                return F5.c();
            case 13:
                return F5.a();
            case 14:
                return G9.b();
            case 15:
                return La.a();
            case 16:
                return Lb.a();
            case 17:
                return Mc.d();
            case 18:
                return Mc.b();
            case 19:
                return Mh.a();
            case 20:
                return Oi.a();
            case 21:
                return P2.b();
            case 22:
                return S4.b();
            case 23:
                return Ve.a();
            case 24:
                return Ve.e();
            case 25:
                return Ve.d();
            case 26:
                return Ve.i();
            case 27:
                return Ve.b();
            case 28:
                return Ve.c();
            default:
                // With this default an unknown kind never throws here; it returns whatever Ve.f()
                // returns.
                return Ve.f();
        }
    }
}
