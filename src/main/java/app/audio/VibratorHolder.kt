package app.audio

import android.os.Vibrator

/** The device's vibrator as VibrationHelper reads it; null where there is none. */
class VibratorHolder(@JvmField val vibrator: Vibrator?)
