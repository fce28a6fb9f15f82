/*
 * Routes one remote config value to a setting chosen by the integer index, casting the value to
 * the type that setting expects. Most indices write directly into RemoteConfig or another
 * singleton holder. Others parse strings into integer lists, ad policies or clamped timeouts, push
 * analytics settings to the LazyServiceHolder instance and Analytics, or resolve an experiment
 * mode against a stored preference. When an A/B branch finds no stored preference, it launches an
 * EventCoroutine through CoroutineLauncher instead of setting flags.
 */
package app.animation.scroll

import app.abpolicy.AbPolicyFlags
import app.adpolicy.AdPolicyFlags
import app.ads.AdManagerHolder
import unlock.UnlockPrefs
import inprogressdialog.config.InProgressDialogConfig
import app.deeplink.DeeplinkManager
import app.env.InstallInfo
import app.policy.PolicyCache
import app.prefs.PrefsHolder
import app.progress.ProgressSettings
import app.remoteconfig.ConfigBuilder
import app.sequence.ListPolicy
import app.service.LazyServiceHolder
import app.ui.progress.EventCoroutine
import app.weights.WeightedPolicy
import launcher.CoroutineLauncher
import kotlinx.coroutines.CoroutineScope
import parser.RandomPolicy
import ui.animation.bounce.AnalysisChannel
import ui.animation.bounce.Analytics
import ui.animation.bounce.BlurAnimator

// Applies one remote config value; the index selects which setting it belongs to.
class RemoteConfigUpdater(val index: Int) : (Any?) -> Unit {
    /**
     * Each index expects one argument type. A value of another type, or null, makes the cast
     * throw. Indices 0 through 28 each have a branch, so the final else only catches indices
     * outside that range.
     */
    override fun invoke(arg : Any?) {
        when (index) {
            // Index 0 ignores the value's content and sets the interval to 3600 on the builder
            // passed in as the argument.
            0 -> (arg as ConfigBuilder).fetchInterval = 3600
            
            2 -> {
                val list = (arg as String).split(",")
                // Entries are not trimmed, so "1,2,x" gives [1, 2] but "1, 2" gives only [1],
                // because " 2" does not parse.
                RemoteConfig.dailyUpdateList = list.mapNotNull { it.toIntOrNull() }
            }
            3 -> RemoteConfig.freeTipsDefault = arg as Int
            4, 5 -> arg as Boolean
            
            6 -> AdManagerHolder.storage.flag = arg as Boolean
            
            // A blank or whitespace-only URL is ignored entirely. Otherwise the URL is persisted
            // first, then set on the service and applied.
            8 -> (arg as String).takeIf { it.isNotBlank() }?.let { url ->
                    PrefsHolder.storage.putString("self_analysis_url", url)
                    with(LazyServiceHolder.getInstance()) {
                        this.url = url
                    }
                    // applyConfig runs after the assignment so Analytics receives the instance
                    // with the new URL.
                    Analytics.applyConfig(LazyServiceHolder.getInstance())
                }
            9 -> {
                with(LazyServiceHolder.getInstance()) {
                    this.channel = arg as Int
                }
                Analytics.applyConfig(LazyServiceHolder.getInstance())
            }
             
            14 -> RemoteConfig.defaultLevel = arg as Int
            10 -> RemoteConfig.flagEnabled = arg as Boolean
            11 -> RemoteConfig.tipsTimeout = arg as Int
            20 -> RemoteConfig.eventItemCount = arg as Int
            
            13 -> {
                // Policy string has the form TYPE:VALUE
                val value = arg as String
                // The policy is cleared first, so a malformed string or an unknown type leaves no
                // policy and skips the analytics event below.
                PolicyCache.policyHolder = null
                // The split is on every colon: "RND:3" gives two parts, while "RL:A:B" gives three
                // and is ignored.
                val parts = value.split(":")
                if (parts.size == 2) {
                    val type = parts[0]
                    val valueStr = parts[1]
                    when (type) {
                        "RND" -> PolicyCache.policyHolder = RandomPolicy(
                            valueStr.toIntOrNull() ?: 0, 3
                        )
                        "TL" -> PolicyCache.policyHolder = ListPolicy(
                            valueStr.split(",").map { adType ->
                                when (adType) {
                                    "RV" -> "REWARDED"
                                    "INT" -> "INTER"
                                    "BAN" -> "BANNER"
                                    else -> adType
                                }
                            }, 4
                        )
                        "RL" -> PolicyCache.policyHolder = WeightedPolicy(
                            valueStr.split(",").mapNotNull { config ->
                                val pair = config.split("=")
                                // For example "RV=0.5,BAN=x,INT" yields REWARDED to 0.5 and BANNER
                                // to 0.0, and drops INT. With duplicate keys, toMap keeps the last
                                // weight.
                                if (pair.size == 2) {
                                    val adType = when (pair[0]) {
                                        "RV" -> "REWARDED"
                                        "INT" -> "INTER"
                                        "BAN" -> "BANNER"
                                        else -> pair[0]
                                    }
                                    adType to (pair[1].toDoubleOrNull() ?: 0.0)
                                } else null
                            }.toMap()
                        )
                    }
                    // The event is logged only when a policy was built. It carries the type and
                    // the raw value string.
                    if (PolicyCache.policyHolder != null) {
                         Triple(
                             "policy" to type,
                             "value" to valueStr,
                             BlurAnimator.ActivityLifecycle
                         ).also { (arg1, arg2, arg3) ->
                             Analytics.logEvent(
                                 "aro_gg_policy", mapOf(
                                     arg1,
                                     arg2
                                 ), arg3
                             )
                         }
                    }
                }
            }
             
            17 -> {
                val mode = arg as ExperimentMode
                // The mode is stored even for modes that leave AdPolicyFlags unchanged.
                RemoteConfig.adPolicy = mode
                // Only Disable and Enable touch the flag. Other modes leave it as it was.
                when (RemoteConfig.adPolicy) {
                    ExperimentMode.Disable -> {
                        with(AdPolicyFlags) {
                            enableFlag = false
                        }
                    }
                    ExperimentMode.Enable -> {
                        with(AdPolicyFlags) {
                            enableFlag = true
                        }
                    }

                    else -> {}
                }
            }
            22 -> {
                val mode = arg as ExperimentMode
                RemoteConfig.dayZeroPolicy = mode
                when (mode) {
                    ExperimentMode.Disable -> {
                        // Both fixed modes clear hadAbTestingFlag so the dialog flag is not
                        // treated as an A/B result.
                        with(InProgressDialogConfig.instance) {
                            hadAbTestingFlag = false
                            enableFlag = false
                        }
                    }
                    ExperimentMode.Enable -> {
                        with(InProgressDialogConfig.instance) {
                            hadAbTestingFlag = false
                            enableFlag = true
                        }
                    }
                    ExperimentMode.ABTest -> {
                        // In ABTest the preference read through the ninth delegated property
                        // decides the flag. If no value is stored, no flag changes here and a
                        // coroutine is launched instead.
                        val cloudConfig = AppSettings.inProgressDialogPref.readValue(AppSettings.delegatedProperties[8])
                        if (cloudConfig != null) {
                            with(InProgressDialogConfig.instance) {
                                hadAbTestingFlag = true
                                enableFlag = cloudConfig
                            }
                        } else with(CoroutineLauncher) { launch(null, EventCoroutine(2, null, 10) as suspend CoroutineScope.() -> Unit) }
                    }
                    else -> {}
                }
            }
            19 -> {
                val mode = arg as ExperimentMode
                RemoteConfig.abPolicy = mode
                // On first launch this marks the flags initialized, so the mode applies. On later
                // launches the mode applies only if initialized was already true. Otherwise only
                // the mode is stored.
                if (InstallInfo.getSdkCore().firstLaunch) AbPolicyFlags.initialized = true
                if (AbPolicyFlags.initialized) {
                    when (mode) {
                        ExperimentMode.Disable -> {
                            with(AbPolicyFlags) {
                                hadAbTestingFlag = false
                                enableFlag = false
                            }
                        }
                        ExperimentMode.Enable -> {
                            with(AbPolicyFlags) {
                                hadAbTestingFlag = false
                                enableFlag = true
                            }
                        }
                        ExperimentMode.ABTest -> {
                            // Same pattern as index 22, but reading the new-user guidance
                            // preference and launching the coroutine with a different last
                            // argument.
                            val cloudConfig = AppSettings.newUserGuidancePref.readValue(AppSettings.delegatedProperties[5])
                            if (cloudConfig != null) {
                                with(AbPolicyFlags) {
                                    hadAbTestingFlag = true
                                    enableFlag = cloudConfig
                                }
                            } else with(CoroutineLauncher) { launch(null, EventCoroutine(2, null, 5) as suspend CoroutineScope.() -> Unit) }
                        }
                        else -> {}
                    }
                }
            }
             
            12 -> RemoteConfig.adsEnabled = arg as Boolean
            21 -> ProgressSettings.value = arg as Int
            18 -> arg as ExperimentMode
            15 -> {
                // Counter 0 disables, 1 resolves through the stored unlock preference, and 2
                // enables. Any other value is stored but changes no UnlockPrefs flags.
                RemoteConfig.counter = arg as Int
                val value = RemoteConfig.counter
                when (value) {
                    0 -> with(UnlockPrefs) {
                        hadAbTestingFlag = false
                        enableFlag = false
                    }
                    1 -> with(UnlockPrefs) {
                        // A stored value marks this as an A/B result. A missing value leaves the
                        // flags as they were and launches the coroutine.
                        val cloudConfig = AppSettings.unlockByRvPref.readValue(AppSettings.delegatedProperties[0])
                        if (cloudConfig != null) {
                            hadAbTestingFlag = true
                            enableFlag = cloudConfig
                        } else with(CoroutineLauncher) { launch(null, EventCoroutine(2, null, 2) as suspend CoroutineScope.() -> Unit) }
                    }
                    2 -> with(UnlockPrefs) {
                        hadAbTestingFlag = false
                        enableFlag = true
                    }
                }
            }
            1 -> RemoteConfig.newUserFreeHints = arg as Int
            16 -> DeeplinkManager.deeplinkCategoryDay = arg as Int
            
            23 -> RemoteConfig.retryCount = arg as Int
            24 -> {
                // Comma separated values in seconds, stored as clamped milliseconds
                val list = (arg as String).split(",").mapNotNull { 
                    it.toIntOrNull() 
                }
                
                val nums = list
                val t1 = nums.getOrNull(0)
                val t2 = nums.getOrNull(1)
                val t3 = nums.getOrNull(2)

                if (t1 != null) {
                    // Values are in seconds. For example 5 becomes 5000 and is raised to the 10000
                    // floor. A missing first value leaves the request timeout unchanged.
                    RemoteConfig.requestTimeoutMs = (t1 * 1000L).coerceIn(10_000L, 600_000L)
                }

                if (t2 != null || t3 != null) {
                    // The larger of the second and third value is used
                    val maxVal = maxOf(t2 ?: 0, t3 ?: 0)
                    RemoteConfig.downloadTimeoutMs = (maxVal.toLong() * 1000L).coerceIn(30_000L, 600_000L)
                }
            }
            7 -> {
                val rawValue = arg as Int
                // The raw value is persisted before mapping, so it is kept even if no analysis
                // instance exists.
                PrefsHolder.storage.putInt("self_analysis_channel", rawValue)

                // Map the remote value to an analysis channel
                val newChannel = when (rawValue) {
                    0 -> AnalysisChannel.DisableAFAndDisablePixo
                    1 -> AnalysisChannel.EnableAFAndDisablePixo
                    2 -> AnalysisChannel.DisableAFAndEnablePixo
                    else -> AnalysisChannel.EnableAFAndEnablePixo
                }
                // Update analysis instance at runtime
                Analytics.analysis?.updateChannel(newChannel)

            }

            27 -> {
                RemoteConfig.sessionSeconds = arg as Int
            }
            25, 26 -> arg as Int
            28 -> RemoteConfig.giftMaxProgress = arg as Int
            else -> RemoteConfig.giftEnabled = arg as Boolean
        }
    }

}
