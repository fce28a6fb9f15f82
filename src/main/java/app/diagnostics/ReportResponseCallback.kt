/*
 * Handles a response by checking that IIILLlIi1IilI is null and that the IlLL11iiiIlLL JSON has a
 * true "success" flag, then removes every report in validReports from ColorDetailViewModel by its
 * payload. The kind value picks between two copies of this path. Kind 0 adds a CachedSvgPainter
 * crash check and throwable handling keyed to ReportUploader, while any other kind catches only
 * JSONException.
 */
package app.diagnostics

import app.crashshield.CachedSvgPainter
import app.diagnostics2.ColorDetailViewModel
import app.diagnostics2.ReportItem
import com.facebook.I1IIilIii1l_2
import com.facebook.il1I1IlL11_2
import org.json.JSONException

class ReportResponseCallback(
    val validReports: List<ReportItem>,
    val kind: Int
) : I1IIilIii1l_2 {

    override fun i1lLLiILI(response: il1I1IlL11_2) {
        when (kind) {
            0 -> {
                if (CachedSvgPainter.isCrashing(ReportUploader::class.java)) return
                try {
                    if (response.IIILLlIi1IilI != null) return
                    val json = response.IlLL11iiiIlLL ?: return
                    // getBoolean throws JSONException when "success" is missing or cannot be read
                    // as a boolean; that exception is swallowed, so no report is removed.
                    if (json.getBoolean("success")) {
                        for (report in validReports) {
                            ColorDetailViewModel.removeReport(report.payload)
                        }
                    }
                } catch (ignored: JSONException) {
                } catch (t: Throwable) {
                    CachedSvgPainter.handleThrowable(ReportUploader::class.java, t)
                }
            }
            else -> {
                try {
                    if (response.IIILLlIi1IilI != null) return
                    val json = response.IlLL11iiiIlLL ?: return
                    if (json.getBoolean("success")) {
                        for (report in validReports) {
                            ColorDetailViewModel.removeReport(report.payload)
                        }
                    }
                } catch (ignored: JSONException) {}
            }
        }
    }
}
