/*
 * Gives the screens their own names for generated drawable and string resources, each resolving
 * straight to one Res accessor. Top-level extensions, plain getters and functions re-run that
 * accessor on every read. Lazy fields instead hold a Lazy wrapper that resolves on the first
 * .value and keeps the result. Many names share one resource (icon_back alone has five), so
 * retargeting one name leaves the others unchanged. The extensions at the end repeat several
 * object members and return the same resource as the member of the same name.
 */
package app.resources2

import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.StringResource

// The names the screens read resources under, each joined to the accessor that builds that resource.

val Res.drawable.good: DrawableResource get() = Res.drawable.icon_completed_screen_like
/**
 * Same drawable as AppDrawables.guideFinger, which reaches it through a Lazy instead of a getter.
 */
val Res.drawable.guide_icon: DrawableResource get() = Res.drawable.img_guide_finger
val Res.drawable.ic_menu_delete: DrawableResource get() = Res.drawable.icon_menu_delete
val Res.drawable.ic_menu_restart: DrawableResource get() = Res.drawable.icon_menu_replay
/**
 * ic_more, more and AppResources.DrawableResources.more all resolve to icon_more.
 */
val Res.drawable.ic_more: DrawableResource get() = Res.drawable.icon_more
val Res.drawable.ic_sponsor: DrawableResource get() = Res.drawable.icon_ad
/**
 * Uses the privacy-policy settings drawable, which AppDrawables.ratingIcon also returns.
 * AppStrings.rating reads the string resource of the same name.
 */
val Res.drawable.ic_www: DrawableResource get() = Res.drawable.settings_privacy_policy
val Res.drawable.like_active: DrawableResource get() = Res.drawable.icon_completed_screen_like_inner
val Res.drawable.like_inactive: DrawableResource get() = Res.drawable.icon_completed_screen_unlike_inner
/**
 * img_splash_icon, also returned by the AppResources.AppDrawables.logo extension below.
 */
val Res.drawable.logo: DrawableResource get() = Res.drawable.img_splash_icon
val Res.drawable.notice_icon: DrawableResource get() = Res.drawable.icon_tips
/**
 * icon_vip, also returned by Drawables.cornerIcon().
 */
val Res.drawable.premium_badge: DrawableResource get() = Res.drawable.icon_vip
/**
 * img_paint_loading is shared with ImageResources.placeholder, its extension form and
 * AppResources.drawable.loaderImage.
 */
val Res.drawable.progress_image: DrawableResource get() = Res.drawable.img_paint_loading
val Res.drawable.question: DrawableResource get() = Res.drawable.question_dialog_icon
val Res.drawable.save: DrawableResource get() = Res.drawable.icon_save
val Res.drawable.share: DrawableResource get() = Res.drawable.icon_share
val Res.drawable.sharing: DrawableResource get() = Res.drawable.icon_share_finished
val Res.drawable.spinner: DrawableResource get() = Res.drawable.compose_views_refresh_loading
val Res.drawable.splash_background: DrawableResource get() = Res.drawable.img_splash_bg
val Res.drawable.splash_background_tablet: DrawableResource get() = Res.drawable.img_splash_bg_ipad
val Res.drawable.splash_logo: DrawableResource get() = Res.drawable.img_splash_title
val Res.drawable.star: DrawableResource get() = Res.drawable.icon_activity_star
val Res.drawable.title_icon: DrawableResource get() = Res.drawable.img_head_title
val Res.drawable.zeigt_preview_image: DrawableResource get() = Res.drawable.img_photo_frame
val Res.drawable.back: DrawableResource get() = Res.drawable.icon_back
val Res.drawable.more: DrawableResource get() = Res.drawable.icon_more
val Res.string.active_message: StringResource get() = Res.string.purchase_successful
/**
 * add_to_playlist reads complete_animtaion, which is also the first of the four entries in
 * AppResourceKeys.items.
 */
val Res.string.add_to_playlist: StringResource get() = Res.string.complete_animtaion
val Res.string.button_subtitle_first: StringResource get() = Res.string.premium_rules_weekly
val Res.string.button_subtitle_second: StringResource get() = Res.string.premium_rules_monthly
val Res.string.button_subtitle_third: StringResource get() = Res.string.premium_rules_yearly
val Res.string.button_title: StringResource get() = Res.string.unlock_pic_by_vip_btn
val Res.string.cancel: StringResource get() = Res.string.dialog_color_cancel
val Res.string.change_inactive: StringResource get() = Res.string.subscription_failed
/**
 * Banner titles 1 to 3 map to in_progress_max_tips 1 to 3. Subtitles 1 to 3 map to
 * in_progress_min_tips 4 to 6.
 */
val Res.string.color_page_banner_title_1: StringResource get() = Res.string.in_progress_max_tips_1
val Res.string.color_page_banner_title_2: StringResource get() = Res.string.in_progress_max_tips_2
val Res.string.color_page_banner_title_3: StringResource get() = Res.string.in_progress_max_tips_3
val Res.string.color_page_banner_subtitle_1: StringResource get() = Res.string.in_progress_min_tips_4
val Res.string.color_page_banner_subtitle_2: StringResource get() = Res.string.in_progress_min_tips_5
val Res.string.color_page_banner_subtitle_3: StringResource get() = Res.string.in_progress_min_tips_6
/**
 * completed_inactive and status_inactive both give billing_premium_restore_failed. failed_inactive
 * and pending_inactive both give restore_failed. A screen showing these gets identical text for
 * each pair.
 */
val Res.string.completed_inactive: StringResource get() = Res.string.billing_premium_restore_failed
val Res.string.confirm: StringResource get() = Res.string.dialog_continue_button
val Res.string.failed_inactive: StringResource get() = Res.string.restore_failed
/**
 * The ten keys map one-to-one and in order onto today_finished_encourage_tips_1 through _10,
 * firstKey to tenthKey.
 */
val Res.string.firstKey: StringResource get() = Res.string.today_finished_encourage_tips_1
val Res.string.secondKey: StringResource get() = Res.string.today_finished_encourage_tips_2
val Res.string.thirdKey: StringResource get() = Res.string.today_finished_encourage_tips_3
val Res.string.fourthKey: StringResource get() = Res.string.today_finished_encourage_tips_4
val Res.string.fifthKey: StringResource get() = Res.string.today_finished_encourage_tips_5
val Res.string.sixthKey: StringResource get() = Res.string.today_finished_encourage_tips_6
val Res.string.seventhKey: StringResource get() = Res.string.today_finished_encourage_tips_7
val Res.string.eighthKey: StringResource get() = Res.string.today_finished_encourage_tips_8
val Res.string.ninthKey: StringResource get() = Res.string.today_finished_encourage_tips_9
val Res.string.tenthKey: StringResource get() = Res.string.today_finished_encourage_tips_10
val Res.string.firstPanelText: StringResource get() = Res.string.related_recommend_swipe_guide_tips
val Res.string.secondPanelText: StringResource get() = Res.string.related_recommend_long_click_guide_tips
/**
 * Res.string.good and Res.drawable.good share a name but sit on different receivers, so they
 * resolve separately: to the like string and the icon_completed_screen_like drawable.
 */
val Res.string.good: StringResource get() = Res.string.like
val Res.string.info_text: StringResource get() = Res.string.guide_repeat_hint
val Res.string.library_guide_tip: StringResource get() = Res.string.guide_color_filling
val Res.string.menu_delete: StringResource get() = Res.string.completed_menu_delete
val Res.string.menu_restart: StringResource get() = Res.string.completed_menu_restart
val Res.string.pending_inactive: StringResource get() = Res.string.restore_failed
/**
 * progress_title gives progress, as AppStrings.colorLabel does. progress_description gives
 * loading_msg, as do StringResources.title and two AppResources extensions.
 */
val Res.string.progress_title: StringResource get() = Res.string.progress
val Res.string.progress_description: StringResource get() = Res.string.loading_msg
val Res.string.save: StringResource get() = Res.string.complete_save
val Res.string.share: StringResource get() = Res.string.complete_share
val Res.string.splash_start: StringResource get() = Res.string.start_now
val Res.string.splash_title: StringResource get() = Res.string.splash_tips
val Res.string.status_active: StringResource get() = Res.string.billing_premium_restore_success
val Res.string.status_inactive: StringResource get() = Res.string.billing_premium_restore_failed
val Res.string.tip_banner_text: StringResource get() = Res.string.guide_press_hint
/**
 * load_error_tips also backs StringResources.build(), loadErrorMessage and subtitle.
 */
val Res.string.warning_banner_text: StringResource get() = Res.string.load_error_tips

/**
 * Mixes getters, re-read on every access, with Lazy fields that callers unwrap with .value. A Lazy
 * field runs its block once on first use and keeps that result for the life of the object.
 */
object AppDrawables {
    val backIcon: DrawableResource get() = Res.drawable.icon_back
    val chevron: DrawableResource get() = Res.drawable.icon_into
    val confirmImage: DrawableResource get() = Res.drawable.img_dialog_bg
    val emptyImage: DrawableResource get() = Res.drawable.img_no_data
    val extraToggleIcon: Lazy<DrawableResource> = lazy { Res.drawable.settings_resume_reminders }
    val guideBackground: Lazy<DrawableResource> = lazy { Res.drawable.img_guide_dialog_content_bg }
    val guideFinger: Lazy<DrawableResource> = lazy { Res.drawable.img_guide_finger }
    val overlayImage: Lazy<DrawableResource> = lazy { Res.drawable.img_watermark }
    val premiumIcon: Lazy<DrawableResource> = lazy { Res.drawable.settings_terms_of_service }
    val primaryToggleIcon: Lazy<DrawableResource> = lazy { Res.drawable.settings_sound }
    /**
     * ratingIcon points at the privacy-policy drawable, the same one Res.drawable.ic_www returns.
     */
    val ratingIcon: Lazy<DrawableResource> = lazy { Res.drawable.settings_privacy_policy }
    val secondaryToggleIcon: Lazy<DrawableResource> = lazy { Res.drawable.settings_vibration }
    val selectedIcon: DrawableResource get() = Res.drawable.play_icon_view_selected
    val settingsIcon: DrawableResource get() = Res.drawable.icon_setting
    val toggleIdle: DrawableResource get() = Res.drawable.img_switch_thumb
    val toggleOff: DrawableResource get() = Res.drawable.img_switch_track_off
    val toggleOn: DrawableResource get() = Res.drawable.img_switch_track_on
    /**
     * Same drawable as DrawableResources.titleIcon, held in a separate Lazy.
     */
    val topBarLogo: Lazy<DrawableResource> = lazy { Res.drawable.settings_img_title }
}

/**
 * The three toggle labels read the string resources named like AppDrawables' toggle icons: sound,
 * vibration and resume reminders.
 */
object AppStrings {
    val colorLabel: StringResource get() = Res.string.progress
    val extraToggleLabel: Lazy<StringResource> = lazy { Res.string.settings_resume_reminders }
    val guideText: Lazy<StringResource> = lazy { Res.string.related_recommend_swipe_guide_tips }
    val premium: StringResource get() = Res.string.settings_terms_of_service
    val primaryToggleLabel: Lazy<StringResource> = lazy { Res.string.settings_sound }
    val rating: StringResource get() = Res.string.settings_privacy_policy
    val secondaryToggleLabel: Lazy<StringResource> = lazy { Res.string.settings_vibration }
}

object AppResourceKeys {
    /**
     * Builds a new four-entry list on every read, in the order animation, replay, save, share.
     */
    val items: List<StringResource> get() = listOf(Res.string.complete_animtaion, Res.string.complete_replay, Res.string.complete_save, Res.string.complete_share)
    val pulseIcon: Lazy<DrawableResource> = lazy { Res.drawable.icon_tips_light }
}

/**
 * ic_corner_marker_0, _1, _5 and ic_custom_badge are declared both as members here and as
 * extensions below, with the same targets.
 */
object DrawableResources {
    val arrow: DrawableResource get() = Res.drawable.img_guide_arrow
    val buttonIcon: Lazy<DrawableResource> = lazy { Res.drawable.img_default_button }
    val close: DrawableResource get() = Res.drawable.icon_close
    val delete: DrawableResource get() = Res.drawable.icon_delete
    val dialogClose: DrawableResource get() = Res.drawable.icon_close_dialog
    val dragHandle: Lazy<DrawableResource> = lazy { Res.drawable.icon_related_recommend_pull }
    val errorIcon: DrawableResource get() = Res.drawable.icon_download_fail
    val headerImage: Lazy<DrawableResource> = lazy { Res.drawable.icon_rating_dialog_logo }
    /**
     * The corner markers map to icon_new, icon_hot and icon_special, and ic_custom_badge maps to
     * icon_christmas.
     */
    val ic_corner_marker_0: DrawableResource get() = Res.drawable.icon_new
    val ic_corner_marker_1: DrawableResource get() = Res.drawable.icon_hot
    val ic_corner_marker_5: DrawableResource get() = Res.drawable.icon_special
    val ic_custom_badge: DrawableResource get() = Res.drawable.icon_christmas
    val imageIcon: DrawableResource get() = Res.drawable.icon_share_image
    val optionIcon: Lazy<DrawableResource> = lazy { Res.drawable.settings_highlighted_areas }
    val primaryToggleIcon: Lazy<DrawableResource> = lazy { Res.drawable.settings_fill_animation }
    val product1Icon: DrawableResource get() = Res.drawable.icon_premium_no_ads
    val product2Icon: DrawableResource get() = Res.drawable.icon_premium_no_watermarks
    val product4Icon: DrawableResource get() = Res.drawable.icon_premium_unlock_pic
    val progressBadge: Lazy<DrawableResource> = lazy { Res.drawable.icon_progress }
    val replay: DrawableResource get() = Res.drawable.icon_replay
    val secondaryToggleIcon: Lazy<DrawableResource> = lazy { Res.drawable.settings_auto_select_color }
    val titleIcon: Lazy<DrawableResource> = lazy { Res.drawable.settings_img_title }
    val videoIcon: DrawableResource get() = Res.drawable.icon_share_video
}

/**
 * closeIcon() and cornerIcon() are functions, so each call re-reads the accessor.
 * dragHandleDelegate is a different Lazy from DrawableResources.dragHandle, though both resolve to
 * icon_related_recommend_pull.
 */
object Drawables {
    fun closeIcon(): DrawableResource = Res.drawable.icon_continue_dialog_close
    fun cornerIcon(): DrawableResource = Res.drawable.icon_vip
    val dragHandleDelegate: Lazy<DrawableResource> = lazy { Res.drawable.icon_related_recommend_pull }
}

/**
 * The error and loading images. placeholder is repeated as an extension further down with the same
 * target.
 */
object ImageResources {
    val errorValue: DrawableResource get() = Res.drawable.default_error
    val placeholder: DrawableResource get() = Res.drawable.img_paint_loading
}

/**
 * build() returns the load_error_tips accessor and nothing more, the same resource as
 * loadErrorMessage and subtitle.
 */
object StringResources {
    val alternateButtonLabel: Lazy<StringResource> = lazy { Res.string.skip }
    fun build(): StringResource = Res.string.load_error_tips
    val defaultButtonLabel: Lazy<StringResource> = lazy { Res.string.start_now }
    /**
     * empty_hint comes from AppStringTable's byte-range entry at offset 1107, size 42, not from a
     * generated table.
     */
    val emptyHint: StringResource get() = Res.string.empty_hint
    val headerSubtitle: Lazy<StringResource> = lazy { Res.string.splash_tips }
    val headerTitle: Lazy<StringResource> = lazy { Res.string.app_name }
    val imageLabel: StringResource get() = Res.string.dialog_download_image
    val loadErrorMessage: StringResource get() = Res.string.load_error_tips
    val noAdsMessage: Lazy<StringResource> = lazy { Res.string.ad_not_loaded }
    val optionTitle: Lazy<StringResource> = lazy { Res.string.settings_highlighted_areas }
    val primaryToggleTitle: Lazy<StringResource> = lazy { Res.string.settings_fill_animation }
    val secondaryToggleTitle: Lazy<StringResource> = lazy { Res.string.settings_shadow_continue }
    /**
     * Same string as MainStrings.sheetTitle. Each object holds its own Lazy, so each resolves once
     * independently.
     */
    val sheetTitle: Lazy<StringResource> = lazy { Res.string.related_recommend_sheet_title }
    val subtitle: StringResource get() = Res.string.load_error_tips
    val title: StringResource get() = Res.string.loading_msg
    val videoLabel: StringResource get() = Res.string.dialog_download_video
}

object MainDrawables {
    val titleStartIcon: Lazy<DrawableResource> = lazy { Res.drawable.icon_related_recommend_title_start }
    val badgeIcon: Lazy<DrawableResource> = lazy { Res.drawable.icon_progress_complete }
}

/**
 * The two setting labels pair by resource name with SettingsDrawables' icons: settings_store and
 * settings_restore.
 */
object MainStrings {
    val sheetTitle: Lazy<StringResource> = lazy { Res.string.related_recommend_sheet_title }
    val countButtonLabel: Lazy<StringResource> = lazy { Res.string.completed_number_of_pieces }
    val firstSettingLabel: Lazy<StringResource> = lazy { Res.string.settings_store }
    val secondSettingLabel: Lazy<StringResource> = lazy { Res.string.settings_restore }
}

object SettingsDrawables {
    val firstSettingIcon: Lazy<DrawableResource> = lazy { Res.drawable.settings_store }
    val secondSettingIcon: Lazy<DrawableResource> = lazy { Res.drawable.settings_restore }
}

object PermissionStrings {
    /**
     * no_permission is the AppStringTable entry at offset 755, size 57.
     */
    val deniedMessage: Lazy<StringResource> = lazy { Res.string.no_permission }
}

// The extension forms of the members above that screens import by name.
val AppDrawables.backIcon: DrawableResource get() = Res.drawable.icon_back
/**
 * Each AppDrawables extension returns the same drawable as the member of that name. Changing one
 * target means changing the other to keep them in step.
 */
val AppDrawables.chevron: DrawableResource get() = Res.drawable.icon_into
val AppDrawables.settingsIcon: DrawableResource get() = Res.drawable.icon_setting
val AppDrawables.toggleIdle: DrawableResource get() = Res.drawable.img_switch_thumb
val AppDrawables.toggleOff: DrawableResource get() = Res.drawable.img_switch_track_off
val AppDrawables.toggleOn: DrawableResource get() = Res.drawable.img_switch_track_on
/**
 * These DrawableResources extensions repeat the member targets above: icon_new, icon_hot,
 * icon_special and icon_christmas.
 */
val DrawableResources.ic_corner_marker_0: DrawableResource get() = Res.drawable.icon_new
val DrawableResources.ic_corner_marker_1: DrawableResource get() = Res.drawable.icon_hot
val DrawableResources.ic_corner_marker_5: DrawableResource get() = Res.drawable.icon_special
val DrawableResources.ic_custom_badge: DrawableResource get() = Res.drawable.icon_christmas
val ImageResources.placeholder: DrawableResource get() = Res.drawable.img_paint_loading
/**
 * AppResources.placeholder gives icon_tips, while ImageResources.placeholder gives
 * img_paint_loading: the same name leads to different images.
 */
val AppResources.placeholder: DrawableResource get() = Res.drawable.icon_tips
/**
 * The decision_* extensions here and below gather the version-update dialog's background, title,
 * message and two button labels.
 */
val AppResources.AppDrawables.decision_background: DrawableResource get() = Res.drawable.img_version_update_dialog_bg
val AppResources.AppDrawables.logo: DrawableResource get() = Res.drawable.img_splash_icon
val AppResources.AppDrawables.revealImage: DrawableResource get() = Res.drawable.img_finished_light
val AppResources.AppStrings.confirmText: StringResource get() = Res.string.dialog_continue_button
val AppResources.AppStrings.decision_first_option: StringResource get() = Res.string.version_update_dialog_update_button
val AppResources.AppStrings.decision_message: StringResource get() = Res.string.version_update_dialog_label
val AppResources.AppStrings.decision_second_option: StringResource get() = Res.string.version_update_dialog_later_button
val AppResources.AppStrings.decision_title: StringResource get() = Res.string.version_update_dialog_title
/**
 * loading reads loading_msg, as AppResources.string.loaderMessage does further down.
 */
val AppResources.AppStrings.loading: StringResource get() = Res.string.loading_msg
val AppResources.AppStrings.titleText: StringResource get() = Res.string.settings_shadow_continue
/**
 * back and backIcon on AppResources.DrawableResources both give icon_back.
 */
val AppResources.DrawableResources.back: DrawableResource get() = Res.drawable.icon_back
val AppResources.DrawableResources.backIcon: DrawableResource get() = Res.drawable.icon_back
val AppResources.DrawableResources.more: DrawableResource get() = Res.drawable.icon_more
val AppResources.DrawableResources.titleIcon: DrawableResource get() = Res.drawable.img_head_title
/**
 * typeIcon uses the highlighted-areas settings drawable, the same one as
 * DrawableResources.optionIcon.
 */
val AppResources.DrawableResources.typeIcon: DrawableResource get() = Res.drawable.settings_highlighted_areas
val AppResources.drawable.close_icon: DrawableResource get() = Res.drawable.icon_close_dialog
val AppResources.drawable.header_image: DrawableResource get() = Res.drawable.icon_rating_dialog_logo
val AppResources.drawable.loaderImage: DrawableResource get() = Res.drawable.img_paint_loading
/**
 * star_empty and star_filled give the default and selected star images.
 */
val AppResources.drawable.star_empty: DrawableResource get() = Res.drawable.img_star_def
val AppResources.drawable.star_filled: DrawableResource get() = Res.drawable.img_star_selected
val AppResources.string.detail_button_label: StringResource get() = Res.string.dialog_continue_button
val AppResources.string.loaderMessage: StringResource get() = Res.string.loading_msg
/**
 * The two tab titles read the library and daily strings.
 */
val AppResources.string.tabs_title_primary: StringResource get() = Res.string.library
val AppResources.string.tabs_title_secondary: StringResource get() = Res.string.daily
