/*
 * Groups many single-method interface implementations into one class, and its integer kind chooses
 * the target call wherever a method has variants. Each method casts its Any? argument to the type
 * its target expects and forwards to a static call. A mismatched kind and argument therefore fails
 * with ClassCastException at call time. The class keeps no state besides kind, so one instance can
 * serve any of the implemented interfaces. Only apply has logic of its own: it turns a
 * SessionEventData into UTF-8 JSON bytes.
 */
package app.dispatch3

import app.content.DialogContentLambda
import app.egl.EglHelper
import app.factory.InstanceFactory
import app.registration.Registration
import app.registration.RegistrationListener
import app.session.SessionEventCodec
import app.session.SessionEventData
import app.session.SessionLogger

import android.os.Bundle

import com.google.firebase.abt.component.AbtRegistrar
import com.google.firebase.sessions.FirebaseSessionsRegistrar
import com.vallania.sdk.video.exo.k
import com.vallania.sdk.video.exo.l
import com.vallania.sdk.video.guava.eb
import com.vallania.sdk.video.guava.gc
import com.vallania.sdk.video.guava.ig
import com.vallania.sdk.video.guava.ji
import com.vallania.sdk.video.guava.k9
import com.vallania.sdk.video.guava.m0
import com.vallania.sdk.video.guava.m8
import com.vallania.sdk.video.guava.md
import com.vallania.sdk.video.guava.n5
import com.vallania.sdk.video.guava.n9
import com.vallania.sdk.video.guava.nb
import com.vallania.sdk.video.guava.ng
import com.vallania.sdk.video.guava.o7
import com.vallania.sdk.video.guava.od
import com.vallania.sdk.video.guava.oq
import com.vallania.sdk.video.guava.p0
import com.vallania.sdk.video.guava.q6
import com.vallania.sdk.video.guava.qg
import com.vallania.sdk.video.guava.ql
import com.vallania.sdk.video.guava.rl
import com.vallania.sdk.video.guava.s8
import com.vallania.sdk.video.guava.tp
import com.vallania.sdk.video.guava.ug
import com.vallania.sdk.video.guava.vf
import com.vallania.sdk.video.guava.vg
import com.vallania.sdk.video.guava.wp
import com.vallania.sdk.video.guava.x
import com.vallania.sdk.video.guava.x5
import com.vallania.sdk.video.guava.xb
import com.vallania.sdk.video.guava.xe
import com.vallania.sdk.video.guava.xp
import com.vallania.sdk.video.guava.yb
import com.vallania.sdk.video.guava.yk
import com.vallania.sdk.video.guava.za
import com.vallania.sdk.video.guava.zo

import kotlin.text.Charsets

/**
 * Stateless adapter implementing several single-method interfaces;
 * [kind] selects the behaviour where one method has several variants.
 */
class DelegateAdapter(@JvmField val kind: Int) : gc,
    eb,
    zo,
    n9,
    ng,
    n5,
    md,
    xe,
    k,
    ug,
    RegistrationListener,
    DialogContentLambda,
    InstanceFactory {

    /**
     * The logger argument is not kept; this constructor only fixes kind at 27, a value that no
     * when below lists, so every variant method takes its else branch.
     */
    constructor(logger: SessionLogger) : this(27)

    /**
     * Kind 25 gets components through AbtRegistrar, and every other kind, including 27, goes
     * through FirebaseSessionsRegistrar.
     */
    override fun getComponents(container: EglHelper): Any? = when (kind) {
        25 -> AbtRegistrar.i1lLLiILI(container)
        else -> FirebaseSessionsRegistrar.i1iL1ILlll1lL(container)
    }

    /**
     * Kind 16 calls vg.a and every other kind calls vg.b, and the argument must be an ig or null.
     */
    override fun a_5(o: Any?): Int = when (kind) {
        16 -> vg.a(o as ig?)
        else -> vg.b(o as ig?)
    }

    // Encodes the session event to JSON and returns its UTF-8 bytes.
    override fun apply(o: Any?): Any? {
        // The cast is non-null, so a null argument or one of any other type throws here.
        val value = o as SessionEventData
        val json = SessionEventCodec.encoder.encode(value)
        val bytes = json.toByteArray(Charsets.UTF_8)
        return bytes
    }

    /**
     * Seven kinds each map to their own array call, and any unlisted kind, such as 27 from the
     * logger constructor, falls back to yk.a.
     */
    override fun b(): Array<za?> = when (kind) {
        1 -> ji.d()
        2 -> m0.a()
        5 -> nb.a()
        11 -> oq.a()
        15 -> vf.a()
        19 -> x.a()
        22 -> yb.a()
        else -> yk.a()
    }

    /**
     * Registration callbacks are accepted and ignored.
     */
    override fun onRegistered(registration: Registration) {}

    override fun release() {
        n9.a()
    }

    /**
     * Kinds 14, 18 and 20 each pick their own call for the bundle, and all other kinds fall
     * through to xp.a.
     */
    override fun a(bundle: Bundle): l = when (kind) {
        14 -> s8.a(bundle)
        18 -> wp.a(bundle)
        20 -> x5.a(bundle)
        else -> xp.a(bundle)
    }

    override fun a(): Any? = m8.a()

    override fun a_6(o: Any?): Any? =
        ji.a(o as tp?)

    @Throws(qg::class)
    override fun a(s: String, z: Boolean, z1: Boolean): List<Any?> =
        vg.a(s, z, z1)

    /**
     * Kinds 7 and 9 call methods on the k9 argument itself, and kind 8 passes that argument
     * together with the constant 3 to o7.a. Every other kind casts the argument to ql.
     */
    override fun a(o: Any?) {
        when (kind) {
            7 -> (o as k9).a()
            8 -> o7.a(3, o as k9?)
            9 -> (o as k9).b()
            else -> rl.a(o as ql?)
        }
    }

    override fun a(o: Any?, xb: xb) {
        q6.a(o as p0?, xb)
    }

    override fun a(i: Int, i1: Int, i2: Int, i3: Int, i4: Int): Boolean =
        od.b(i, i1, i2, i3, i4)

}
