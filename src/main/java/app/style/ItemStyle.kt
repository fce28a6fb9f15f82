package app.style

/**
 * How the areas still to colour are shaded; [code] is the value stored under
 * "winter_shadow_area_type" and reported to analytics. Entries keep this order (callers match on
 * position).
 */
enum class ItemStyle(val code: Int) {
    MOSAIC_BLUE(1),
    MOSAIC_GREY(2),
    COLOR_BLUR(3),
    COLOR_GREY(4),
}
