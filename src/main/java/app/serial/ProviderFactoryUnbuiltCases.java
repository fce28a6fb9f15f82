/*
 * Builds, on each invoke, the object that its type number selects: polymorphic serializers, a
 * luminance colour filter, main-thread handlers, shader sources read from assets, a sized image
 * disk-cache factory, a key-value store, a page state and navigation destinations. The only state
 * is the type, fixed at construction, so calls never affect each other. Cases that use new return
 * a fresh object on every call, while the INSTANCE cases hand back the same singleton each time.
 */
package app.serial;

import app.expression.ClassDiscriminator;
import app.flow.DetailState;
import app.flow.SplashViewModel;
import app.bridge2.CacheFactory;
import app.datastore.DataStore2;
import app.dispatch.IoDispatcher;
import app.image2.BlurDataHolder;
import app.image2.BlurTarget;
import app.image2.ImageSettings;
import app.io.GlUniforms;
import app.lambdas.ConstLambda;
import app.polymorphic.ClassTypeInfo;
import app.polymorphic.SealedSubtypeSerializer;
import app.ranges.RangeUtils;
import app.serialization.DensityMeasure;
import app.serialization.DispatcherPair;
import app.serialization.MainDispatcher;
import app.serialization.SerializerWrapper;
import app.ui.PageSnapshot;
import app.ui.PageState;
import app.ui.core.LayerSource;
import app.utils.AdUtils;
import json.serialization.JsonSerializerA;
import json.serialization.JsonSerializerB;
import json.serialization.JsonSerializerC;
import json.serialization.JsonSerializerD;
import json.serialization.JsonSerializerE;

import android.graphics.ColorMatrixColorFilter;
import android.os.Handler;
import android.os.Looper;
import android.os.StatFs;

import androidx.compose.runtime.StaticProvidableCompositionLocal;

import com.melnelia.shared.main.MainDest;

import java.io.File;
import java.lang.annotation.Annotation;
import java.util.LinkedHashMap;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import kotlinx.serialization.KSerializer;

import okio.FileSystem;
import okio.Path;

// Left out of the build: the cases of ProviderFactory that need classes no file holds (moved unchanged;
// case 19 is built in ProviderFactory).
public final class ProviderFactoryUnbuiltCases implements Function0 {
	/**
	 * Chooses the switch case; it is final, so one instance always builds the same kind of object.
	 */
	public final int type;

	public ProviderFactoryUnbuiltCases(int type) {
		this.type = type;
	}

	/**
	 * Each call runs the case again rather than caching, so callers that need one shared object
	 * must keep the first result themselves.
	 */
	@Override
	public final Object invoke() {
		switch (type) {
			case 0: {
				ClassDiscriminator discriminator = new ClassDiscriminator(10);
				// The five subclasses and the five serializers are paired by position, so both
				// arrays must keep the same order and length; the discriminator annotation goes
				// along with them.
				return new SealedSubtypeSerializer("io.github.alexzhirkevich.compottie.internal.effects.LayerEffect", Reflection.getOrCreateKotlinClass(Dispatchers.class), new KClass[]{Reflection.getOrCreateKotlinClass(InterstitialCallbacks.class), Reflection.getOrCreateKotlinClass(ColorDetailViewModel.class), Reflection.getOrCreateKotlinClass(TransformEffect.class), Reflection.getOrCreateKotlinClass(DispatchMode.class), Reflection.getOrCreateKotlinClass(SourceState.class)}, new KSerializer[]{CachedSvgPainter.INSTANCE, BillingClient2.INSTANCE, ErrorCode.INSTANCE, SerialHolderH.INSTANCE, BlendMode.INSTANCE}, new Annotation[]{discriminator});
			}
			// Cases 1 and 2 build identical wrappers: a LayerEntry serializer whose LayerSource
			// type argument is itself given Object as its argument.
			case 1: {
				LayerEntryCompanion companion0 = LayerEntry.Companion;
				KClass kClass0 = Reflection.getOrCreateKotlinClass(LayerSource.class);
				return new SerializerWrapper(companion0.serializer(new DensityMeasure(kClass0, new ClassTypeInfo(Reflection.getOrCreateKotlinClass(LayerSource.class), new Annotation[0]), new KSerializer[]{new DensityMeasure(Reflection.getOrCreateKotlinClass(Object.class), null, new KSerializer[0])})), 0);
			}
			case 2: {
				LayerEntryCompanion companion1 = LayerEntry.Companion;
				KClass kClass1 = Reflection.getOrCreateKotlinClass(LayerSource.class);
				return new SerializerWrapper(companion1.serializer(new DensityMeasure(kClass1, new ClassTypeInfo(Reflection.getOrCreateKotlinClass(LayerSource.class), new Annotation[0]), new KSerializer[]{new DensityMeasure(Reflection.getOrCreateKotlinClass(Object.class), null, new KSerializer[0])})), 0);
			}
			case 3: {
				return new ConstLambda(0);
			}
			case 4: {
				return new SplashViewModel();
			}
			case 5: {
				// keeps only the luminance, written to the alpha channel
				float[] arr_f = {0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.2126f, 0.7152f, 0.0722f, 0.0f, 0.0f};
				// The same array backs both the platform filter and the Compose wrapper, and is
				// also stored on the wrapper's field.
				ColorMatrixColorFilter colorMatrixColorFilter0 = new ColorMatrixColorFilter(arr_f);
				androidx.compose.ui.graphics.ColorMatrixColorFilter composeFilter = new androidx.compose.ui.graphics.ColorMatrixColorFilter(colorMatrixColorFilter0);
				composeFilter.IIILLlIi1IilI = arr_f;
				return composeFilter;
			}
			case 6: {
				return JsonSerializerA.INSTANCE;
			}
			case 7: {
				return JsonSerializerB.INSTANCE;
			}
			case 8: {
				return JsonSerializerC.INSTANCE;
			}
			case 9: {
				return JsonSerializerD.INSTANCE;
			}
			case 10: {
				return JsonSerializerE.INSTANCE;
			}
			case 11: {
				// Cases 11 and 12 each make a new Handler on the main looper, so posts through it
				// run on the UI thread.
				return new Handler(Looper.getMainLooper());
			}
			case 12: {
				return new Handler(Looper.getMainLooper());
			}
			case 13: {
				return GlUniforms.readAsset("render/vertex.glsl");
			}
			case 14: {
				return GlUniforms.readAsset("render/frag.glsl");
			}
			case 15: {
				return new LinkedHashMap();
			}
			case 16: {
				// Pairs the main dispatcher with the IO dispatcher in one holder.
				return new DispatcherPair(MainDispatcher.INSTANCE, IoDispatcher.INSTANCE, 1);
			}
			case 17: {
				return new PageState(PageSnapshot.Loading);
			}
			case 18: {
				FileSystem fileSystem0 = FileSystem.SYSTEM;
				kotlin.coroutines.ILill1111LIIi context = kotlin.coroutines.ILill1111LIIi.IiLlLiL;
				Path path0 = FileSystem.SYSTEM_TEMPORARY_DIRECTORY.resolve("coil3_disk_cache");
				// Resolving a child of the temp directory should give a path, but a null is turned
				// into an IllegalStateException rather than a later failure.
				if(path0 == null) {
					throw new IllegalStateException("directory == null");
				}
				// 2% of the volume, kept between 10 MB and 250 MB
				long maxSize = 10485760L;
				try {
					// The directory is created first because StatFs needs an existing path; if it
					// fails or StatFs throws, the catch leaves maxSize at 10 MB.
					File file = path0.toFile();
					file.mkdir();
					String absolutePath = file.getAbsolutePath();
					StatFs statFs = new StatFs(absolutePath);
					long blockCount = statFs.getBlockCountLong();
					// Example: a 64 GB volume gives about 1.28 GB at 2%, clamped down to 262144000
					// bytes (250 MB); a 200 MB volume gives 4 MB, raised to 10485760 (10 MB).
					maxSize = RangeUtils.clamp((long)(0.02 * (statFs.getBlockSizeLong() * blockCount)), 10485760L, 262144000L);
				}
				catch (Exception e) {
				}
				// The cache factory gets the computed size, the temp-directory path, the system
				// file system and the context.
				return new CacheFactory(maxSize, path0, fileSystem0, context);
			}
			case 20: {
				return AdUtils.getLogger2("io.ktor.client.plugins.SaveBody");
			}
			case 21: {
				// Opens the key-value store under its own name, separate from the other stores.
				return new DataStore2("new_user_data_2");
			}
			case 22: {
				return new LinkedHashMap();
			}
			case 23: {
				StaticProvidableCompositionLocal staticProvidableCompositionLocal0 = BlurDataHolder.LocalBlur;
				return ImageSettings.INSTANCE;
			}
			case 24: {
				return BlurTarget.INSTANCE;
			}
			case 25: {
				return new DetailState(null, Boolean.FALSE, null, null);
			}
			case 26: {
				return MainDest.create();
			}
			case 27: {
				return MainDest.Coloring.create();
			}
			case 28: {
				return MainDest.Completed.create();
			}
			// Any type not matched above, 19 and negatives included, gets the Debug destination.
			default: {
				return MainDest.Debug.create();
			}
		}
	}
}
