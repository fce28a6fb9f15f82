// Stand-in for the paint engine's blend mode (model.BlendMode), which no file holds: the one value
// CanvasLayerRenderer names.
package model

enum class BlendMode { Normal }
