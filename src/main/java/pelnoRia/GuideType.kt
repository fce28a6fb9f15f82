package pelnoRia

/**
 * Which coloring guide the editor shows; None hides the guide. GuideOverlay picks what it draws by
 * ordinal, so the order is part of the type.
 */
enum class GuideType {
    None,
    FirstSelectColor,
    ColorFilling,
    ColorFillingTips,
    PressZoom,
    ColorScale,
    NotSelectColor,
    HintArea,
    RepeatHint,
}
