/*
 * Draws images in Compose with fallbacks. showImageWithFallback chooses one of three painters
 * using two flags and clips it to rounded corners. showDrawableWithFallback turns drawable
 * resources into painters and passes them to it. showColorPaint loads a color item's image with
 * Coil from a remembered request built from a local path or a thumbnail URL. It keeps load-result
 * flags keyed by paintId and sets isReported once the loaded image is visible and positioned
 * within the clip rect.
 */
package animated.text

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import coil3.request.ImageRequest
import coil3.request.crossfade
import com.melnelia.shared.data.model.LibraryData
import app.resources2.ImageResources
import app.data.color.ColorDetail
import app.cache.init.InitDataCache
import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.painterResource

/**
 * 显示带备用图片的图片
 *
 * @param defImg 默认图片
 * @param img 主要图片
 * @param altImg 备用图片
 * @param modifier 修饰符
 * @param isPrimary 是否使用主要图片
 * @param isVisible 为 false 时显示备用图片
 * @param cornerRadius 圆角半径
 * @param scale 缩放类型
 */
@Composable
fun showImageWithFallback(
    defImg: Painter,
    modifier: Modifier,
    img: Painter,
    altImg: Painter,
    isPrimary: Boolean,
    isVisible: Boolean,
    cornerRadius: Dp,
    scale: ContentScale
) {
    // One clipped modifier is shared by all three Image branches, so whichever painter is drawn
    // gets the same rounded corners.
    val clipped = modifier.clip(RoundedCornerShape(cornerRadius))
    // isVisible is checked first: when false, altImg is shown whatever isPrimary is; when true,
    // isPrimary picks img over defImg. For example, isVisible=true with isPrimary=false shows
    // defImg.
    if (isVisible) {
        // UI 状态 - 可见
        if (isPrimary) {
            Image(
                painter = img,
                contentDescription = null,
                modifier = clipped,
                contentScale = scale
            )
        } else {
            Image(
                painter = defImg,
                contentDescription = null,
                modifier = clipped,
                contentScale = scale
            )
        }
    } else {
        // UI 状态 - 不可见
        Image(
            painter = altImg,
            contentDescription = null,
            modifier = clipped,
            contentScale = scale
        )
    }
}

/**
 * 显示带备用图片的资源图片
 *
 * @param defImg 默认图片资源
 * @param img 主要图片资源
 * @param altImg 备用图片资源
 */
@Composable
fun showDrawableWithFallback(
    defImg: DrawableResource,
    modifier: Modifier,
    img: DrawableResource,
    altImg: DrawableResource = defImg,
    isPrimary: Boolean,
    isVisible: Boolean = true,
    cornerRadius: Dp = 0.dp,
    scale: ContentScale = ContentScale.Fit
) {
    // altImg defaults to defImg, so with default arguments the hidden state looks like the visible
    // non-primary state. All three resources become painters on each composition, even the two
    // that are not drawn.
    showImageWithFallback(
        defImg = painterResource(defImg),
        img = painterResource(img),
        altImg = painterResource(altImg),
        isPrimary = isPrimary,
        isVisible = isVisible,
        cornerRadius = cornerRadius,
        modifier = modifier,
        scale = scale
    )
}

@Composable
fun showDrawableResource(
    drawableResId: DrawableResource,
    modifier: Modifier,
    scale: ContentScale = ContentScale.Fit
) {
    // Unlike the fallback variants, no corner clipping is applied here.
    Image(painter = painterResource(drawableResId), contentDescription = null, modifier = modifier, contentScale = scale)
}


@Composable
fun showColorPaint(
    colorDetail: ColorDetail?,
    modifier: Modifier,
    isVisible: Boolean = false,
    fadeIn: Boolean = false,
    clip: Rect = Rect.Zero,
    scale: ContentScale = ContentScale.Fit
) {
    // A null detail draws nothing at all, not even the placeholder.
    if (colorDetail == null) return

    val context = LocalContext.current
    val scope = rememberCoroutineScope()

    // Keying these flags on paintId resets them when this call site shows a different item, so one
    // item's load result does not carry over to the next.
    var isSuccess by remember(colorDetail.paintId) { mutableStateOf(false) }
    var isLoaded by remember(colorDetail.paintId) { mutableStateOf(false) }
    var isReported by remember(colorDetail.paintId) { mutableStateOf(false) }

    DisposableEffect(Unit) {
        onDispose { }
    }

    val inspection = LocalInspectionMode.current
    // The request is rebuilt only when paintId or lastModified changes. In inspection mode it is
    // null, so AsyncImage draws the fallback painter.
    val request = remember(colorDetail.paintId, colorDetail.colorAttribute.lastModified) {
        if (inspection) return@remember null

        // A local path found by findExistingPath wins. Otherwise a LibraryData item tries the
        // resolved init image URL and uses the raw thumbUrl if that resolves to null.
        val current = MediaUtils.findExistingPath(colorDetail.colorAttribute.progress, colorDetail.colorBean.paintId)
            ?: if (colorDetail is LibraryData) {
                (InitDataCache.resolveInitImageUrl(colorDetail.colorBean.thumbUrl)
                    ?: colorDetail.colorBean.thumbUrl)
            } else {
                colorDetail.colorBean.thumbUrl
            }

        val existingPath = MediaUtils.findExistingPath(colorDetail.colorAttribute.progress, colorDetail.colorBean.paintId)
        // Appending lastModified to the path gives an edited local file a new key. For example,
        // "/a.png" with lastModified 17 becomes "/a.png17". Without a local path the key is the
        // raw thumbUrl, even when the data is a resolved init URL.
        val cacheKey = if (existingPath != null) {
            existingPath + colorDetail.colorAttribute.lastModified
        } else {
            colorDetail.colorBean.thumbUrl
        }

        ImageRequest.Builder(context)
            .data(current)
            .apply {
                // Share one cache key: the local path plus its modification time, or the thumbnail URL
                if (cacheKey != null) {
                    memoryCacheKey(cacheKey)
                    diskCacheKey(cacheKey)
                }
            }
            // Without fadeIn the transition is explicitly disabled
            .crossfade(fadeIn)
            .build()
    }

    // The placeholder shows while loading; errorValue serves both failed loads and a null model.
    val defaultPainter = painterResource(ImageResources.placeholder)
    val errorPainter = painterResource(ImageResources.errorValue)

    Box(
        modifier = modifier
            .onGloballyPositioned { coordinates ->
                if (isVisible && isLoaded && isSuccess && !isReported) {
                    val bounds = coordinates.boundsInWindow()
                    // If the bounds miss the clip, isReported stays false and is checked again on
                    // the next layout pass.
                    isReported = clip.isEmpty || clip.overlaps(bounds)
                }
            }
    ) {
        AsyncImage(
            model = request,
            placeholder = defaultPainter,
            error = errorPainter,
            fallback = errorPainter,
            onError = { isLoaded = true },
            onSuccess = {
                isLoaded = true
                isSuccess = true
            },
            contentDescription = null,
            modifier = Modifier.fillMaxSize(),
            contentScale = scale
        )
    }
}
