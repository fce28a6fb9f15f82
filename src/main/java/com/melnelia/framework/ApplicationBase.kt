package com.melnelia.framework

import android.app.Application

/** The base of the app's Application classes. */
open class ApplicationBase : Application()
