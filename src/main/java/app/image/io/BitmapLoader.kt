/*
 * Loads a CachedBitmap through iILlIl1IilI1i_2.iiIliILiIL with BitmapLoadLambda. It calls
 * i1iL1ILlll1lL on lock first, and calls iilLiILi in a finally block so that call still happens if
 * loading throws.
 */
package app.image.io

import animation.BlurAnimator
import app.image.BitmapLoadLambda
import Iiil1liiIIlL.iILlIl1IilI1i_2
import i11lii1lilI.iLlll1lIIL_2
import i11lii1lilI.iilLiILi_2

class BitmapLoader(
    val cache: CloseableSource,
    val dispatcher: BlurAnimator,
    val lock: iilLiILi_2
) {
    suspend fun loadBitmap(): CachedBitmap {
        (lock as iLlll1lIIL_2).i1iL1ILlll1lL()
        try {
            return iILlIl1IilI1i_2.iiIliILiIL(BitmapLoadLambda(this, 2)) as CachedBitmap
        }
        finally {
            (lock as iLlll1lIIL_2).iilLiILi()
        }
    }
}
