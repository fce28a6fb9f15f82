package app.continuation

import app.bridge.ValueBridge
import app.calendar.Months
import app.coroutines.Coroutines
import app.coroutines.TaskScope
import app.datetime.DateTimeFormats
import app.datetime.WeekDay
import app.datetime.format.AmPm
import app.datetime.format.DateTimeFields
import app.objects.ObjectFormatter
import app.script.ScriptScope
import app.session.SessionClock
import app.session.SessionMonitor
import app.time.TimeSources
import app.values.ScriptValues
import com.google.android.play.core.appupdate.IIILLlIi1IilI_2
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.LocalTime

// Resolves the "date" argument and returns it as an ISO date-time string.
suspend fun ScriptScope.FormatDate(): ScriptValue {
    val dateValue = resolve(ScriptValues.fromText("date"))
    val decoder = DateTimeDecoders.DEFAULT
    val dateTime = ValueBridge.awaitDateTime(this, DateTimeRequest(dateValue)).dateTime
    val format = DateTimeFormats.ISO
    val builder = StringBuilder()
    val printer = format.structure.printer
    val fields = DateTimeFields()

    // Copy the date components into the format fields.
    val calendarDate = dateTime.date
    val dateFields = fields.date
    val date: LocalDate = calendarDate.value
    val year: Int? = date.year
    val yearMonth = dateFields.yearMonth
    yearMonth.year = year
    yearMonth.monthNumber = Months.numberOf(calendarDate.month)
    dateFields.dayOfMonth = date.dayOfMonth
    val dayOfWeek: DayOfWeek = date.dayOfWeek
    // DayOfWeek numbers run 1 (Monday) to 7 (Sunday), so subtracting 1 gives a 0–6 index into
    // WeekDay.ALL.
    val weekDay = WeekDay.ALL[dayOfWeek.value - 1]
    dateFields.isoDayOfWeek = weekDay.ordinal + 1
    dateFields.dayOfYear = date.dayOfYear

    // Copy the time components into the format fields.
    val clockTime = dateTime.time
    val timeFields = fields.time
    val time: LocalTime = clockTime.value
    timeFields.hour = time.hour
    // Maps the 0–23 hour onto the 12-hour clock, e.g. 0 → 12, 9 → 9, 12 → 12, 13 → 1, 23 → 11.
    timeFields.hourOfAmPm = (time.hour + 11) % 12 + 1
    // Noon (hour 12) and every later hour count as PM; midnight through 11 count as AM.
    timeFields.amPm = if (time.hour >= 12) AmPm.PM else AmPm.AM
    timeFields.minute = time.minute
    timeFields.second = time.second
    timeFields.nanosecond = time.nano

    printer.format(fields, builder, false)
    val text = builder.toString()
    return ScriptValues.fromText(text)
}

// Resolves the "num" argument and returns it converted to a number.
suspend fun ScriptScope.FormatNum(): ScriptValue {
    val numberValue = resolve(ScriptValues.fromText("num"))
    val number = toNumber(numberValue)
    return ScriptValues.fromNumber(number)
}

// Resolves the "obj" argument and formats it as an object.
suspend fun ScriptScope.FormatObj(): FormattedObject {
    val objectValue = resolve(ScriptValues.fromText("obj"))
    return ObjectFormatter.format(this, objectValue)
}

// Resolves the "__str" argument and returns it converted to text.
suspend fun ScriptScope.FormatStr(): ScriptValue {
    val stringValue = resolve(ScriptValues.fromText("__str"))
    val text = toText(stringValue)
    return ScriptValues.fromText(text)
}

// Ticks the session monitor once a second while the scope is active, for up to 30 seconds.
suspend fun TaskScope.runSessionTicker() {
    // Records the start mark before the first loop check.
    SessionMonitor.startMark = TimeSources.DEFAULT.source().mark()
    while (Coroutines.isActive(this) &&
        SessionClock.current.elapsed() < IIILLlIi1IilI_2.II1LlI1i(30)
    ) {
        // The tick comes after the pause, so the first tick lands one pause after start. The limit
        // is checked before the pause, so the last tick can land just past it.
        Coroutines.pause(IIILLlIi1IilI_2.II1LlI1i(1))
        SessionMonitor.tick()
    }
}
