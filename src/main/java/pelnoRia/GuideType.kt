package pelnoRia

/** Which coloring guide the editor shows; None hides the guide. */
enum class GuideType {
    None,
    FirstSelectColor,
    ColorFillingTips,
    ColorFilling,
    RepeatHint,
    HintArea,
    NotSelectColor,
    PressZoom,
    ColorScale,
}
