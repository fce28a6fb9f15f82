package com.melnelia.shared.main

/** Written from its caller (handleBack): commands to the main screen. */
enum class MainCommand { CLOSE_PAINT }
