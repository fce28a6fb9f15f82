/*
 * Maps the names the screens use onto generated Compose resource accessors, grouped into nested
 * objects that callers reach as AppResources.X.member. Most members are get() properties or
 * functions, so each read asks Res for the accessor again and nothing is stored. Only the two Lazy
 * members in ImageResourceKeys are created once. Several names point at the same Res entry, so
 * renaming or swapping one generated resource changes every alias that reads it. No state is
 * shared, and access order does not matter.
 */
package app.resources2

import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.StringResource

/** Resources under the names the screens read them by, each joined to the accessor that builds it. */
object AppResources {
    /**
     * loadFailed and syncFailedMessage are functions rather than properties, and both return
     * Res.string.load_error_tips. Callers must use call syntax for them.
     */
    fun loadFailed(): StringResource = Res.string.load_error_tips
    val placeholder: DrawableResource get() = Res.drawable.icon_tips
    /**
     * purchaseFailed and subscribeFailed share subscription_failed, and subscribeActive and
     * subscribeSuccess share subscription_successful. Pointing one name at a different entry
     * leaves its twin unchanged.
     */
    val purchaseFailed: StringResource get() = Res.string.subscription_failed
    val purchaseSuccess: StringResource get() = Res.string.purchase_successful
    val retry: StringResource get() = Res.string.error_retry
    val subscribeActive: StringResource get() = Res.string.subscription_successful
    val subscribeFailed: StringResource get() = Res.string.subscription_failed
    /**
     * subscribeInactive and vipInactive both resolve to billing_premium_restore_failed.
     */
    val subscribeInactive: StringResource get() = Res.string.billing_premium_restore_failed
    val subscribeSuccess: StringResource get() = Res.string.subscription_successful
    fun syncFailedMessage(): StringResource = Res.string.load_error_tips
    val vipActive: StringResource get() = Res.string.billing_premium_restore_success
    val vipInactive: StringResource get() = Res.string.billing_premium_restore_failed

    object AppDrawables {
        val CHECK_CIRCLE: DrawableResource get() = Res.drawable.icon_download_done
        val LOGO_SPLASH: DrawableResource get() = Res.drawable.img_splash_icon
        val LOGO_SPLASH_XLARGE: DrawableResource get() = Res.drawable.img_splash_head
        val decision_background: DrawableResource get() = Res.drawable.img_version_update_dialog_bg
        val emptyDark: DrawableResource get() = Res.drawable.my_gallery_progresse_mpty
        val emptyLight: DrawableResource get() = Res.drawable.my_gallery_finished_empty
        val liked: DrawableResource get() = Res.drawable.icon_my_page_like
        /**
         * logo and LOGO_SPLASH return the same drawable, img_splash_icon.
         */
        val logo: DrawableResource get() = Res.drawable.img_splash_icon
        val revealImage: DrawableResource get() = Res.drawable.img_finished_light
    }

    object AppStrings {
        val confirmText: StringResource get() = Res.string.dialog_continue_button
        val decision_first_option: StringResource get() = Res.string.version_update_dialog_update_button
        val decision_message: StringResource get() = Res.string.version_update_dialog_label
        val decision_second_option: StringResource get() = Res.string.version_update_dialog_later_button
        val decision_title: StringResource get() = Res.string.version_update_dialog_title
        val loading: StringResource get() = Res.string.loading_msg
        val titleText: StringResource get() = Res.string.settings_shadow_continue
    }

    object DrawableResources {
        /**
         * back and backIcon are two names for icon_back.
         */
        val back: DrawableResource get() = Res.drawable.icon_back
        val backIcon: DrawableResource get() = Res.drawable.icon_back
        val badgeIcon: DrawableResource get() = Res.drawable.icon_premium_tips
        val iconPrimary: DrawableResource get() = Res.drawable.ad_loading_02
        val iconSecondary: DrawableResource get() = Res.drawable.ad_loading_03
        val more: DrawableResource get() = Res.drawable.icon_more
        val planIcon1: DrawableResource get() = Res.drawable.icon_buy_tip_1
        val planIcon2: DrawableResource get() = Res.drawable.icon_buy_tip_2
        val planIcon3: DrawableResource get() = Res.drawable.icon_buy_tip_3
        val selectedIcon: DrawableResource get() = Res.drawable.icon_premium_subscribe_selected
        val titleIcon: DrawableResource get() = Res.drawable.img_head_title
        val typeIcon: DrawableResource get() = Res.drawable.settings_highlighted_areas
        val unselectedIcon: DrawableResource get() = Res.drawable.icon_premium_subscribe_unselected
        val value: DrawableResource get() = Res.drawable.icon_completed_screen_like
    }

    object ImageResourceKeys {
        val calendarBackground: DrawableResource get() = Res.drawable.daily_day_bg
        /**
         * Unlike the neighbouring getters, this Lazy runs its initializer on the first .value read
         * and returns the cached accessor after that. Callers get a Lazy<DrawableResource> and
         * must unwrap it with .value. Kotlin's default lazy is synchronized, so concurrent first
         * reads still initialise it only once.
         */
        val fingerDefault: Lazy<DrawableResource> = lazy { Res.drawable.guide_finger_normal }
        val iconDrawable: Lazy<DrawableResource> = lazy { Res.drawable.daily_today_type }
        /**
         * Same drawable as drawable.loaderImage, img_paint_loading.
         */
        val indicatorIcon: DrawableResource get() = Res.drawable.img_paint_loading
        val monthIcon: DrawableResource get() = Res.drawable.img_month
    }

    object StringResources {
        val badgeLabel: StringResource get() = Res.string.premium_watermarks
        val emptyButtonText: StringResource get() = Res.string.start_now
        val emptyDarkText: StringResource get() = Res.string.empty_dark_text
        val emptyLightText: StringResource get() = Res.string.empty_light_text
        /**
         * labelText and string.tabs_title_secondary both read Res.string.progress.
         */
        val labelText: StringResource get() = Res.string.progress
        val monthlyLabel: StringResource get() = Res.string.premium_time_monthly
        val planLabel1: StringResource get() = Res.string.premium_rules_weekly
        val planLabel2: StringResource get() = Res.string.premium_rules_monthly
        val planLabel3: StringResource get() = Res.string.premium_rules_yearly
        val weeklyLabel: StringResource get() = Res.string.premium_time_weekly
        val yearlyLabel: StringResource get() = Res.string.premium_time_yearly
    }

    /**
     * This object has the same name as the generated Res.drawable. The lines below still work
     * because they qualify with Res, while an unqualified drawable inside AppResources resolves to
     * this nested object.
     */
    object drawable {
        val close_icon: DrawableResource get() = Res.drawable.icon_close_dialog
        val header_image: DrawableResource get() = Res.drawable.icon_rating_dialog_logo
        val loaderImage: DrawableResource get() = Res.drawable.img_paint_loading
        val star_empty: DrawableResource get() = Res.drawable.img_star_def
        val star_filled: DrawableResource get() = Res.drawable.img_star_selected
    }

    object string {
        /**
         * Same string as AppStrings.confirmText, and loaderMessage below matches
         * AppStrings.loading.
         */
        val detail_button_label: StringResource get() = Res.string.dialog_continue_button
        val image_storage_permission_required: StringResource get() = Res.string.image_storage_permission_required
        val loaderMessage: StringResource get() = Res.string.loading_msg
        val storage_permission_required: StringResource get() = Res.string.storage_permission_required
        val tabs_title_primary: StringResource get() = Res.string.finished
        val tabs_title_secondary: StringResource get() = Res.string.progress
    }
}
