/*
 * Generates random samples and pairs each one with a value through the runtime's combine,
 * recursing into lists so that nested structure is kept. sampleEach draws one uniform value in [0,
 * 1) per leaf, while sampleAll and mixSamples use Box-Muller pairs centred on 1. zipSamples and
 * mixSamples walk two lists in step, stop at the shorter one, and blend each result back with the
 * element from the first list. All methods share one Random and the per-index cache. As a
 * FlowValue it has type "undefined", no keys, equals anything and resolves to EmptyResult.
 */
package expr.coroutines

import app.continuation.EmptyResult
import app.continuation.FlowValue
import app.coroutines.ExecutionContext
import app.list.listValue
import app.number.numberValue
import app.util.defaultHasMember
import kotlin.math.PI
import kotlin.math.cos
import kotlin.math.ln
import kotlin.math.min
import kotlin.math.sin
import kotlin.math.sqrt
import kotlin.random.Random

class GaussianNoiseSource(private val runtime: ExecutionContext) : FlowValue {
  /**
   * Keyed by index and never cleared, so getRandom returns the same value for an index for as long
   * as this instance lives.
   */
  private val cache = mutableMapOf<Int, Float>()
  private var random: Random = Random.Default
  fun getRandom(i: Int): Float = cache.getOrPut(i) {
    //Uniform value in [-1, 1), drawn once per index and then reused
    random.nextFloat() * 2 - 1
  }

  /**
   * Draws one Box-Muller sample from a normal distribution centred on 1.
   */
  fun nextGaussian(): Float {
    // Only the cosine half of the pair is used, so each call spends two uniform draws.
    return sqrt(-2f * ln(random.nextFloat())) * cos(random.nextFloat() * (2 * PI)).toFloat() + 1
  }

  suspend fun sampleEach(value:FlowValue):FlowValue{
    return if (value is List<*>) {
      listValue(MutableList(value.size) {
        sampleEach(value[it] as FlowValue)
      })
    } else {
      val gauss = numberValue(random.nextFloat())
      runtime.combine(gauss, value)
    }
  }

  suspend fun zipSamples(a: FlowValue, b: FlowValue): FlowValue {
    if (a !is List<*> || b !is List<*>) {
      // The non-list case zips b before a, samples every element of that result, then blends it
      // with a.
      return runtime.blend(sampleEach(runtime.zip(b, a)), a)
    }
    // Lists of sizes 3 and 5 give 3 elements.
    return listValue(MutableList(min(a.size, b.size)) {
      zipSamples(a[it] as FlowValue, b[it] as FlowValue)
    })
  }
  suspend fun mixSamples(a: FlowValue, b: FlowValue):FlowValue{
    if (a !is List<*> || b !is List<*>) {
      return runtime.blend(sampleAll(runtime.zip(b,a)),a)
    }
    val count = min(a.size, b.size)
    return listValue(buildList<FlowValue>(count) {
      // Each pass adds up to two items. For count 3, the first pass adds 2 and the second pass
      // adds 1.
      while (size < count) {
        //Use box-muller transform to generate two values at a time
        val r = sqrt(-2f * ln(random.nextFloat()))
        val theta = random.nextFloat() * (2 * PI)
        val zipped = runtime.zip(b[size] as FlowValue, a[size] as FlowValue)
        add(runtime.blend(runtime.combine(numberValue(cos(theta).toFloat() * r + 1), zipped), a[size] as FlowValue))
        // size has already grown by one here, so the sine sample pairs with the next element.
        if (size < count) add(runtime.blend(runtime.combine(numberValue(sin(theta).toFloat() * r + 1), runtime.zip(b[size] as FlowValue, a[size] as FlowValue)), a[size] as FlowValue))
      }
      // The pairwise generation can overshoot by one element
      if (size > count) removeAt(lastIndex)
    })
  }

  suspend fun sampleAll(value:FlowValue):FlowValue{
    if (value !is List<*>) {
      // A non-list gets a single Gaussian from nextGaussian.
      return runtime.combine(numberValue(nextGaussian()), value)
    }
    return listValue(buildList<FlowValue>(value.size) {
      while (size < value.size) {
        //Use box-muller transform to generate two values at a time
        val r = sqrt(-2f * ln(random.nextFloat()))
        val theta = random.nextFloat() * (2 * PI)
        add(runtime.combine(numberValue(cos(theta).toFloat() * r + 1), value[size] as FlowValue))
        if (size < value.size) add(runtime.combine(numberValue(sin(theta).toFloat() * r + 1), value[size] as FlowValue))
      }
      // The pairwise generation can overshoot by one element
      if (size > value.size) removeAt(lastIndex)
    })
  }

  override suspend fun isEqualTo(other: FlowValue, runtime: ExecutionContext): Boolean = true

  override fun toPrimitive(runtime: ExecutionContext): FlowValue = EmptyResult

  override fun getType(): String = "undefined"

  override suspend fun keys(runtime: ExecutionContext, includeAll: Boolean): List<FlowValue> = emptyList()

  override suspend fun getMember(key: FlowValue, runtime: ExecutionContext) = EmptyResult.getMember(key, runtime)

  override suspend fun hasMember(key: FlowValue, runtime: ExecutionContext) = EmptyResult.defaultHasMember(key, runtime)

  override suspend fun resolve(runtime: ExecutionContext): FlowValue = EmptyResult
}
