/*
 * Builds serial descriptors and date-time format structures by dispatching on caseIndex. Each
 * branch casts the parameter to the builder type it expects and calls that builder's methods in a
 * fixed order. Several branches create more ConfigFormatLambda instances with other indices and
 * hand them to i1iL1ILlll1lL_2 helpers, so one call can chain into others: 13 into 14 and 15, 16
 * into 17 and 18 and then 19, 20 into 23, 21 into 22 and then 24, and 25 into 28 and 29. Only
 * index 10 returns a value; every other branch returns Unit.
 */
package app.color.data

import com.facebook.appevents.iLIIL1IiL1i
import context.RequestContext
import converters.JsonConverter
import descriptors.SerialDescriptorBuilder
import directives.ListenerWrapper
import app.env.InstallInfo
import format.DateFields
import format.DateFormat
import format.DateFormatBuilder
import format.DispatchMode
import format.Dispatchers
import format.FixedFormat
import format.FormatBuilder
import format.FormatLambdas
import format.FormatStructureBuilder
import format.LiteralAppender
import app.init.NameListener
import app.init.Options
import format.PaddingBuilder
import format.PaddingOption
import format.ParserScope
import format.PulseRecomposer
import app.init.Settings2
import format.TimeFormat
import app.init.ZeroPadding
import http.ApplicationContentTypes
import http.ContentType
import http.ContentTypeMatcher
import http.UrlParser
import io.bidmachine.media3.common.audio.i1iL1ILlll1lL_2
import json.serialization.JsonCodec
import json.serialization.JsonConfig
import locale.LocaleInfo
import matchers.ContentTypeLambda
import model.IntPair
import negotiation.ContentNegotiationConfig
import negotiation.ConverterRegistration
import negotiation.JsonContentTypeMatcher
import PrineTra.ClientConfigBuilder
import plugins.RequestBuilder
import plugins.TimeoutConfig
import app.animation.scroll.RemoteConfig
import requests.RequestHeaders
import serialization.IntPartSerializer
import serialization.NanosecondsSerializer

// The date-time format builders split from ConfigLambda (its indices 6 and up); the index selects
// the builder lambda.
class ConfigFormatLambda(val caseIndex: Int) : (Any?) -> Any? {
    /**
     * A parameter of the wrong type makes the cast in the selected branch throw
     * ClassCastException, so each caller must pass the builder type its index expects.
     */
    override fun invoke(parameter: Any?): Any? {
        when (caseIndex) {
            // Only checks that the parameter is a RequestContext; nothing else is done with it.
            6 -> {
                parameter as RequestContext
            }

            7 -> {
                val txSerializer = parameter as SerialDescriptorBuilder
                val serializer = IntPartSerializer.descriptor
                val annotations = emptyList<Annotation>()
                // Adds a "days" element that uses IntPartSerializer's descriptor and no
                // annotations; cases 8 and 9 follow the same pattern for months and nanoseconds.
                txSerializer.element("days", serializer, annotations)
            }

            8 -> {
                val monthRx = parameter as SerialDescriptorBuilder
                val serializer = IntPartSerializer.descriptor
                val annotations = emptyList<Annotation>()
                monthRx.element("months", serializer, annotations)
            }

            9 -> {
                val serializer = parameter as SerialDescriptorBuilder
                // Unlike days and months, nanoseconds use NanosecondsSerializer's descriptor
                // rather than IntPartSerializer's.
                val descriptor = NanosecondsSerializer.descriptor
                val annotations = emptyList<Annotation>()
                serializer.element("nanoseconds", descriptor, annotations)
            }

            10 -> {
                // Expects a list of at least two numbers. Fewer elements throw
                // IndexOutOfBoundsException and any extra elements are ignored. toInt truncates,
                // so [3.9, 7L] gives IntPair(3, 7).
                val items = parameter as List<*>
                val first = (items[0] as Number).toInt()
                val second = (items[1] as Number).toInt()
                return IntPair(first, second)
            }

            11 -> {
                val date = parameter as FormatBuilder
                // Year, month and day go in back to back with no call between them; case 12 runs
                // the same sequence with a '-' call between each field.
                DateFields.appendYear(date)
                DateFields.appendMonth(date)
                FormatBuilder.day(date)
            }

            12 -> {
                val date = parameter as FormatBuilder
                DateFields.appendYear(date)
                i1iL1ILlll1lL_2.IIiLLLI1IIi11(date, '-')
                DateFields.appendMonth(date)
                i1iL1ILlll1lL_2.IIiLLLI1IIi11(date, '-')
                FormatBuilder.day(date)
            }

            13 -> {
                val formatScope = parameter as ParserScope
                // The order matters here. The optional fixed text from Settings2.lazyFormat comes
                // first, then the choice built from cases 14 and 15, and the size from
                // Options.lazyScope is set last.
                val format = Settings2.lazyFormat.value as DateFormat
                val dateBuilder = formatScope as DateFormatBuilder
                // Text is appended only when the resolved format is a FixedFormat; any other
                // DateFormat skips this step.
                if (format is FixedFormat) {
                    dateBuilder.appendText(format.text)
                }
                // Case 14 goes in the array and case 15 goes as the separate argument; the two
                // differ only in passing 't' versus 'T'.
                i1iL1ILlll1lL_2.ILill1111LIIi(
                    formatScope,
                    arrayOf<Function1<*, *>>(ConfigFormatLambda(14)),
                    ConfigFormatLambda(15),
                )
                // A lazyScope value that is not a TimeFormat makes this cast throw.
                val scope = Options.lazyScope.value as TimeFormat
                val structure = formatScope as FormatStructureBuilder
                structure.setSize(scope.size)
            }

            14 -> {
                val alt = parameter as ParserScope
                i1iL1ILlll1lL_2.IIiLLLI1IIi11(alt, 't')
            }

            15 -> {
                val dateTime = parameter as ParserScope
                i1iL1ILlll1lL_2.IIiLLLI1IIi11(dateTime, 'T')
            }

            16 -> {
                val format = parameter as NameListener
                val padding = DispatchMode.ZERO
                val structure = format as FormatStructureBuilder
                // Sets PaddingOption(ZERO), then makes a ':' call and sets PaddingBuilder(ZERO),
                // and then passes case 17 in the array and case 18 as the separate argument.
                structure.setSize(ListenerWrapper(PaddingOption(padding)))
                i1iL1ILlll1lL_2.IIiLLLI1IIi11(format, ':')
                structure.setSize(ListenerWrapper(PaddingBuilder(padding)))
                i1iL1ILlll1lL_2.ILill1111LIIi(
                    format,
                    arrayOf<Function1<*, *>>(ConfigFormatLambda(17)),
                    ConfigFormatLambda(18),
                )
            }

            17 -> {
                // Only casts and makes no builder call, unlike case 18, which is passed alongside
                // it.
                parameter as NameListener
            }

            18 -> {
                val formatBuilder = parameter as NameListener
                // Continues after case 16 with another ':' call, sets Dispatchers(ZERO) as the
                // size, and then hands over case 19 with an empty string.
                i1iL1ILlll1lL_2.IIiLLLI1IIi11(formatBuilder, ':')
                val padding = DispatchMode.ZERO
                val structure = formatBuilder as FormatStructureBuilder
                structure.setSize(ListenerWrapper(Dispatchers(padding)))
                i1iL1ILlll1lL_2.I1iIIilLII1ii(formatBuilder, "", ConfigFormatLambda(19))
            }

            19 -> {
                val builder = parameter as NameListener
                // This is the innermost step of the 16, 18, 19 chain: a '.' call followed by a
                // ZeroPadding size.
                i1iL1ILlll1lL_2.IIiLLLI1IIi11(builder, '.')
                val structure = builder as FormatStructureBuilder
                structure.setSize(ListenerWrapper(ZeroPadding()))
            }

            20 -> {
                val builder = parameter as PulseRecomposer
                // Runs pulseOne, a ':' call and pulseTwo, then hands over case 23 with an empty
                // string; case 23 adds another ':' call and pulseThree.
                PulseRecomposer.pulseOne(builder)
                i1iL1ILlll1lL_2.IIiLLLI1IIi11(builder, ':')
                PulseRecomposer.pulseTwo(builder)
                i1iL1ILlll1lL_2.I1iIIilLII1ii(builder, "", ConfigFormatLambda(23))
            }

            21 -> {
                val instant = parameter as PulseRecomposer
                // The nested chain 21, 22, 24 calls pulseOne, pulseTwo and pulseThree in that
                // order, passing each later step to I1IIilIii1l. Unlike case 20, it makes no ':'
                // calls.
                PulseRecomposer.pulseOne(instant)
                i1iL1ILlll1lL_2.I1IIilIii1l(instant, ConfigFormatLambda(22))
            }

            22 -> {
                val pulseContext = parameter as PulseRecomposer
                PulseRecomposer.pulseTwo(pulseContext)
                i1iL1ILlll1lL_2.I1IIilIii1l(pulseContext, ConfigFormatLambda(24))
            }

            23 -> {
                val instant = parameter as PulseRecomposer
                i1iL1ILlll1lL_2.IIiLLLI1IIi11(instant, ':')
                PulseRecomposer.pulseThree(instant)
            }

            24 -> {
                val pulseStart = parameter as PulseRecomposer
                PulseRecomposer.pulseThree(pulseStart)
            }

            25 -> {
                val zoned = parameter as PulseRecomposer
                // Index 29 has no branch of its own, so the lambda passed here as the second
                // argument runs the else branch.
                i1iL1ILlll1lL_2.ILill1111LIIi(
                    zoned,
                    arrayOf<Function1<*, *>>(ConfigFormatLambda(28)),
                    ConfigFormatLambda(29),
                )
            }

            26 -> {
                val dtc = parameter as PulseRecomposer
                // Calls only pulseOne and pulseTwo, with no separator call and no pulseThree.
                PulseRecomposer.pulseOne(dtc)
                PulseRecomposer.pulseTwo(dtc)
            }

            27 -> {
                val composer = parameter as PulseRecomposer
                // Same shape as case 25, but it passes FormatLambdas(0) and FormatLambdas(1)
                // instead of this class's own lambdas.
                i1iL1ILlll1lL_2.ILill1111LIIi(
                    composer,
                    arrayOf<Function1<*, *>>(FormatLambdas(0)),
                    FormatLambdas(1),
                )
            }

            28 -> {
                // The PulseRecomposer is used through its LiteralAppender type to add the literal
                // "z".
                val format: LiteralAppender = parameter as PulseRecomposer
                format.literal("z")
            }

            else -> {
                val format = parameter as PulseRecomposer
                // Reached by index 29 from case 25 and by any index not listed, including those
                // below 6, so every such index must receive a PulseRecomposer. It passes "Z" and
                // case 20.
                i1iL1ILlll1lL_2.I1iIIilLII1ii(format, "Z", ConfigFormatLambda(20))
            }
        }
        // Shared result of every branch except 10, which returns early.
        return Unit
    }
}
