/*
 * Builds a write handle for a file by passing FileWriteLambda(file) to ILILilI1l1ll_2.IliiL1LliI1i
 * under a context named "file-writer" plus IlLL11iiiIlLL_2.ILIlLiLl1I, then returning the result's
 * i1lLLiILI.
 */
package app.filewriter

import IllLiLiIL1I.IlLL11iiiIlLL_2
import Iiil1liiIIlL.i1i1I11iii1_2
import Iiil1liiIIlL.iilIilLll_2
import anim.state.FileWriteLambda
import io.ktor.utils.io.IIL11iiiI1_2
import io.ktor.utils.io.ILILilI1l1ll_2
import java.io.File

object FileWriters {
    @JvmStatic
    fun openWriteChannel(file: File): IIL11iiiI1_2 {
        val dispatcher = iilIilLll_2.i1lLLiILI
        return ILILilI1l1ll_2.IliiL1LliI1i(
            i1i1I11iii1_2("file-writer").plus(IlLL11iiiIlLL_2.ILIlLiLl1I),
            FileWriteLambda(file, null, 14)
        ).i1lLLiILI
    }

}
