/*
 * Serves as one Function1 for many unrelated callbacks, with the constructor's mode picking the
 * branch that runs on each invoke. Some modes copy a remote value into RemoteConfig, one parses a
 * weighted list, and mode 8 applies the experiment mode to the ForYouRepository preferences.
 * Others set Compose semantics descriptions, build a StoreViewModel or adjust an
 * OkHttpClient.Builder. Every built branch casts its argument to the type it expects, so a null or
 * wrongly typed argument throws instead of being ignored. Most branches return Unit; modes 9, 11,
 * 13 and 22 return a computed value.
 */
package app.animation.scroll

import androidx.activity.result.ActivityResult
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.lifecycle.viewmodel.CreationExtras
import app.category.ForYouRepository
import app.env.InstallInfo
import app.premium.ui.StoreViewModel
import app.revenue.RevenueReporter
import launcher.CoroutineLauncher
import kotlinx.coroutines.CoroutineScope
import app.ui.progress.DismissEffect
import okhttp3.OkHttpClient

class ConfigUpdater(val mode: Int) : Function1<Any?, Any?> {
    override fun invoke(o: Any?): Any? {
        when (mode) {
            0 -> {
                // Modes 0 to 2 store the value unchanged; a failing cast throws before
                // RemoteConfig changes.
                RemoteConfig.giftMinCompleted = o as Int
                return Unit
            }
            1 -> {
                RemoteConfig.giftMinStarted = o as Int
                return Unit
            }
            2 -> {
                RemoteConfig.strengthenAdEnabled = o as Boolean
                return Unit
            }
            3 -> {
                // Entries are "id:weight" pairs separated by ';'
                val s = o as String
                // The list is cleared first, so each call replaces the earlier entries, and an
                // input with no valid pair, even an empty string, leaves it empty. For
                // "a:2;b:x;c:0;:5;d;e:1:2" only a (weight 2.0) is kept: b fails to parse, c is not
                // above zero, the fourth has an empty id, d has no colon and e splits into three
                // parts.
                val list = RemoteConfig.pendingList
                list.clear()
                for (item in s.split(";")) {
                    val parts = item.split(":")
                    if (parts.size == 2) {
                        // A weight that fails to parse counts as 0.0, which the check below drops,
                        // so one bad entry does not stop the rest being read.
                        var weight = try {
                            parts[1].toDouble()
                        } catch (e: Throwable) {
                            0.0
                        }
                        val id = parts[0]
                        if (weight > 0 && id.isNotEmpty()) {
                            list.add(RevenueReporter.buildDefaultConfig(weight, id))
                        }
                    }
                }
                return Unit
            }
            4 -> {
                o as Boolean
                return Unit
            }
            5 -> {
                o as Int
                return Unit
            }
            6 -> {
                o as Int
                return Unit
            }
            7 -> {
                RemoteConfig.guideEnabled = o as Boolean
                return Unit
            }
            8 -> {
                val l = o as ExperimentMode
                // The mode is stored even when the SDK core is disabled, but the preference writes
                // below run only when core.isEnable is true, and the when reads the value just
                // stored.
                RemoteConfig.experimentMode = l
                val forYou = ForYouRepository
                val core = InstallInfo.getSdkCore()
                if (core.isEnable) {
                    when (RemoteConfig.experimentMode) {
                        // Disable and Enable both clear the testing marker and force
                        // for_you_to_new_enable to a fixed value.
                        ExperimentMode.Disable -> {
                            ForYouRepository.getPreferences().putBoolean("for_you_to_new_had_ad_testing", false)
                            ForYouRepository.getPreferences().putBoolean("for_you_to_new_enable", false)
                        }
                        ExperimentMode.Enable -> {
                            ForYouRepository.getPreferences().putBoolean("for_you_to_new_had_ad_testing", false)
                            ForYouRepository.getPreferences().putBoolean("for_you_to_new_enable", true)
                        }
                        ExperimentMode.ABTest -> {
                            // Reads the saved forYouToNewEnable choice. A locked config takes
                            // precedence: it clears the testing marker and isFirstInto without
                            // touching the enable flag. Otherwise a saved value sets the marker
                            // and is copied into for_you_to_new_enable, and with no saved value a
                            // DismissEffect block is launched instead.
                            val value = AppSettings.forYouMergePref
                                .readValue(AppSettings.delegatedProperties[7])
                            if (forYou.isConfigLocked()) {
                                ForYouRepository.getPreferences().putBoolean("for_you_to_new_had_ad_testing", false)
                                ForYouRepository.isFirstInto = false
                            } else if (value != null) {
                                ForYouRepository.getPreferences().putBoolean("for_you_to_new_had_ad_testing", true)
                                ForYouRepository.getPreferences().putBoolean("for_you_to_new_enable", value)
                                ForYouRepository.isFirstInto = false
                            } else if (!forYou.isConfigLocked()) {
                                CoroutineLauncher.launch(
                                    null,
                                    DismissEffect(2, null, 4) as suspend CoroutineScope.() -> Unit,
                                    3
                                )
                            }
                        }
                        ExperimentMode.AATest -> Unit
                        else -> throw NoWhenBranchMatchedException()
                    }
                }
                return Unit
            }
            9 -> {
                val pair = o as Pair<*, *>
                val first = pair.first as String?
                val second = pair.second
                // Joins the pair as first=second, or returns first alone when second is null:
                // ("size", 3) gives "size=3" and ("size", null) gives "size".
                return second?.let { first + '=' + it } ?: first
            }
            // Returns the negated value, so 5 gives -5; Int.MIN_VALUE overflows back to itself.
            11 -> return -(o as Int)
            12 -> {
                val receiver = o as SemanticsPropertyReceiver
                // Modes 12, 15 to 17, 19 to 21 and 23 to 25 each set a fixed contentDescription on
                // the receiving semantics node, so that node can be found by that text.
                receiver.contentDescription = "double_tool_reward_button"
                return Unit
            }
            13 -> return -(o as Int)
            15 -> {
                val receiver = o as SemanticsPropertyReceiver
                receiver.contentDescription = "coloring_page_tooltip_box"
                return Unit
            }
            16 -> {
                val receiver = o as SemanticsPropertyReceiver
                receiver.contentDescription = "level_loading"
                return Unit
            }
            17 -> {
                val receiver = o as SemanticsPropertyReceiver
                receiver.contentDescription = "color_screen_btn_back"
                return Unit
            }
            18 -> {
                o as Float
                return Unit
            }
            19 -> {
                val receiver = o as SemanticsPropertyReceiver
                receiver.contentDescription = "progress_treasure_box"
                return Unit
            }
            20 -> {
                val receiver = o as SemanticsPropertyReceiver
                receiver.contentDescription = "coloring_page_reset_button"
                return Unit
            }
            21 -> {
                val receiver = o as SemanticsPropertyReceiver
                receiver.contentDescription = "treasure_box_title"
                return Unit
            }
            22 -> {
                o as CreationExtras
                // The CreationExtras are not read; every call returns a new StoreViewModel.
                return StoreViewModel()
            }
            23 -> {
                val receiver = o as SemanticsPropertyReceiver
                receiver.contentDescription = "progress_picture"
                return Unit
            }
            24 -> {
                val receiver = o as SemanticsPropertyReceiver
                receiver.contentDescription = "close_rating_dialog_button"
                return Unit
            }
            25 -> {
                val receiver = o as SemanticsPropertyReceiver
                receiver.contentDescription = "rating_dialog_title"
                return Unit
            }
            26 -> {
                val builder = o as OkHttpClient.Builder
                // Redirect responses, including switches between HTTP and HTTPS, come back to the
                // caller rather than being followed, while requests that fail at the connection
                // level may be retried.
                builder.followRedirects(false)
                builder.followSslRedirects(false)
                builder.retryOnConnectionFailure(true)
                return Unit
            }
            27 -> {
                o as OkHttpClient
                return Unit
            }
            28 -> {
                val result = o as ActivityResult
                return Unit
            }
            // Modes 10 and above 28 (InMobi SDK glue) and 14 (a list key nothing constructs) stand in
            // ConfigUpdaterUnbuiltCases, out of the build.
            else -> throw IllegalArgumentException("ConfigUpdater mode $mode is not built")
        }
    }
}
