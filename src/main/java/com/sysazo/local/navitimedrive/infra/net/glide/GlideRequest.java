/*
 * Typed subclass of Glide's RequestBuilder that re-declares each fluent option, thumbnail, error
 * and load method so the chain keeps returning GlideRequest instead of the base type. Apart from
 * getDownloadOnlyRequest, each override calls the base implementation and casts the result back.
 * The cast holds because the base methods return this builder or a clone of it, and a clone keeps
 * its runtime class. All request state lives in the base builder: option calls configure it, a
 * load call sets the model, and getDownloadOnlyRequest copies that state into a File-typed
 * builder.
 */
package com.sysazo.local.navitimedrive.infra.net.glide;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Option;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.TransitionOptions;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.io.File;
import java.net.URL;
import java.util.List;

import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;

public class GlideRequest<TranscodeType> extends RequestBuilder<TranscodeType> {
    /**
     * Copies the other builder's model and options into a builder that transcodes to
     * transcodeClass; getDownloadOnlyRequest uses it to switch to File.
     */
    public GlideRequest(Class<TranscodeType> transcodeClass, RequestBuilder<?> other) {
        super(transcodeClass, other);
    }

    /**
     * Starts an empty builder bound to the given request manager, whose lifecycle then governs the
     * request.
     */
    public GlideRequest(Glide glide, RequestManager requestManager, Class<TranscodeType> transcodeClass, Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    @Override
    public GlideRequest<TranscodeType> addListener(RequestListener<TranscodeType> listener) {
        // Appends to the existing listeners, whereas listener replaces them all with the one
        // given.
        return (GlideRequest) super.addListener(listener);
    }

    @Override
    public GlideRequest<TranscodeType> autoClone() {
        // After this call the builder is locked, and each later option call works on a clone,
        // leaving this instance unchanged.
        return (GlideRequest) super.autoClone();
    }

    @Override
    public GlideRequest<TranscodeType> centerCrop() {
        // Crops to fill the target. Unlike optionalCenterCrop it is required, so a resource type
        // with no matching transformation makes the load fail.
        return (GlideRequest) super.centerCrop();
    }

    @Override
    public GlideRequest<TranscodeType> centerInside() {
        return (GlideRequest) super.centerInside();
    }

    @Override
    public GlideRequest<TranscodeType> circleCrop() {
        return (GlideRequest) super.circleCrop();
    }

    @Override
    public GlideRequest<TranscodeType> decode(Class<?> resourceClass) {
        // Sets the decoded resource class, which narrows the decoders that are tried.
        return (GlideRequest) super.decode(resourceClass);
    }

    @Override
    public GlideRequest<TranscodeType> disallowHardwareConfig() {
        return (GlideRequest) super.disallowHardwareConfig();
    }

    @Override
    public GlideRequest<TranscodeType> diskCacheStrategy(DiskCacheStrategy strategy) {
        // Chooses what this load writes to and reads from the disk cache, e.g.
        // DiskCacheStrategy.NONE bypasses it.
        return (GlideRequest) super.diskCacheStrategy(strategy);
    }

    @Override
    public GlideRequest<TranscodeType> dontAnimate() {
        return (GlideRequest) super.dontAnimate();
    }

    @Override
    public GlideRequest<TranscodeType> dontTransform() {
        // Removes every transformation set so far, including the ones the view's scale type would
        // add.
        return (GlideRequest) super.dontTransform();
    }

    @Override
    public GlideRequest<TranscodeType> downsample(com.bumptech.glide.load.resource.bitmap.DownsampleStrategy strategy) {
        return (GlideRequest) super.downsample(strategy);
    }

    @Override
    public GlideRequest<TranscodeType> encodeFormat(Bitmap.CompressFormat format) {
        return (GlideRequest) super.encodeFormat(format);
    }

    @Override
    public GlideRequest<TranscodeType> encodeQuality(int quality) {
        // The quality is handed to Bitmap compression, which accepts 0 to 100, and it matters only
        // for lossy formats.
        return (GlideRequest) super.encodeQuality(quality);
    }

    @Override
    public GlideRequest<TranscodeType> fitCenter() {
        return (GlideRequest) super.fitCenter();
    }

    @Override
    public GlideRequest<TranscodeType> format(DecodeFormat format) {
        return (GlideRequest) super.format(format);
    }

    @Override
    public GlideRequest<TranscodeType> frame(long frameTimeMicros) {
        // The time is in microseconds, so 2 seconds is 2_000_000, and it selects which video frame
        // is decoded.
        return (GlideRequest) super.frame(frameTimeMicros);
    }

    @Override
    public GlideRequest<File> getDownloadOnlyRequest() {
        // Copies this builder into a File-typed one and applies the download-only options, so the
        // source is fetched into the disk cache and no image is decoded.
        return new GlideRequest<>(File.class, this).apply(RequestBuilder.DOWNLOAD_ONLY_OPTIONS);
    }

    @Override
    public GlideRequest<TranscodeType> listener(RequestListener<TranscodeType> listener) {
        return (GlideRequest) super.listener(listener);
    }

    @Override
    public GlideRequest<TranscodeType> lock() {
        // Freezes the options; further option calls throw until a clone is made.
        return (GlideRequest) super.lock();
    }

    @Override
    public GlideRequest<TranscodeType> onlyRetrieveFromCache(boolean flag) {
        // With true, a miss in both the memory and disk caches fails the load instead of fetching
        // the source.
        return (GlideRequest) super.onlyRetrieveFromCache(flag);
    }

    /**
     * In this optional variant, resource types with no center-crop transformation are left as they
     * are instead of failing.
     */
    @Override
    public GlideRequest<TranscodeType> optionalCenterCrop() {
        return (GlideRequest) super.optionalCenterCrop();
    }

    @Override
    public GlideRequest<TranscodeType> optionalCenterInside() {
        return (GlideRequest) super.optionalCenterInside();
    }

    @Override
    public GlideRequest<TranscodeType> optionalCircleCrop() {
        return (GlideRequest) super.optionalCircleCrop();
    }

    @Override
    public GlideRequest<TranscodeType> optionalFitCenter() {
        return (GlideRequest) super.optionalFitCenter();
    }

    @Override
    public GlideRequest<TranscodeType> priority(Priority priority) {
        return (GlideRequest) super.priority(priority);
    }

    @Override
    public <Y> GlideRequest<TranscodeType> set(Option<Y> option, Y value) {
        // The value type Y is tied to the Option, so the compiler rejects a value of the wrong
        // type.
        return (GlideRequest) super.set(option, value);
    }

    @Override
    public GlideRequest<TranscodeType> signature(com.bumptech.glide.load.Key signature) {
        // The signature becomes part of the cache key, so changing it makes earlier cached results
        // miss.
        return (GlideRequest) super.signature(signature);
    }

    @Override
    public GlideRequest<TranscodeType> sizeMultiplier(float sizeMultiplier) {
        // Scales the target size by a factor from 0 to 1, so 0.5 on a 200x100 target loads a
        // 100x50 image.
        return (GlideRequest) super.sizeMultiplier(sizeMultiplier);
    }

    @Override
    public GlideRequest<TranscodeType> skipMemoryCache(boolean skip) {
        return (GlideRequest) super.skipMemoryCache(skip);
    }

    @Override
    public GlideRequest<TranscodeType> theme(Resources.Theme theme) {
        return (GlideRequest) super.theme(theme);
    }

    @Override
    public GlideRequest<TranscodeType> timeout(int timeoutMs) {
        // Sets the timeout for network fetches, in milliseconds.
        return (GlideRequest) super.timeout(timeoutMs);
    }

    @Override
    @Deprecated
    public GlideRequest<TranscodeType> transforms(com.bumptech.glide.load.Transformation<Bitmap>... transforms) {
        // Deprecated in favor of transform, which takes the same varargs.
        return (GlideRequest) super.transforms(transforms);
    }

    @Override
    public GlideRequest<TranscodeType> transition(TransitionOptions<?, ? super TranscodeType> transitionOptions) {
        return (GlideRequest) super.transition(transitionOptions);
    }

    @Override
    public GlideRequest<TranscodeType> useAnimationPool(boolean flag) {
        return (GlideRequest) super.useAnimationPool(flag);
    }

    @Override
    public GlideRequest<TranscodeType> useUnlimitedSourceGeneratorsPool(boolean flag) {
        return (GlideRequest) super.useUnlimitedSourceGeneratorsPool(flag);
    }

    @Override
    public GlideRequest<TranscodeType> apply(BaseRequestOptions<?> requestOptions) {
        // Merges the given options into this builder, and getDownloadOnlyRequest relies on this
        // override to keep its File-typed GlideRequest.
        return (GlideRequest) super.apply(requestOptions);
    }

    @Override
    public GlideRequest<TranscodeType> fallback(Drawable drawable) {
        // Shown when the model passed to load is null, as distinct from error, which is shown when
        // loading fails.
        return (GlideRequest) super.fallback(drawable);
    }

    @Override
    public GlideRequest<TranscodeType> optionalTransform(com.bumptech.glide.load.Transformation<Bitmap> transform) {
        return (GlideRequest) super.optionalTransform(transform);
    }

    @Override
    public GlideRequest<TranscodeType> override(int width, int height) {
        // Loads at this exact pixel size instead of the target's measured size; override(int) uses
        // one value for both sides.
        return (GlideRequest) super.override(width, height);
    }

    @Override
    public GlideRequest<TranscodeType> placeholder(Drawable drawable) {
        return (GlideRequest) super.placeholder(drawable);
    }

    @Override
    public GlideRequest<TranscodeType> clone() {
        // Returns an independent copy, so option calls on it leave this builder unchanged.
        return (GlideRequest) super.clone();
    }

    @Override
    public GlideRequest<TranscodeType> fallback(int resourceId) {
        return (GlideRequest) super.fallback(resourceId);
    }

    @Override
    public <Y> GlideRequest<TranscodeType> optionalTransform(Class<Y> resourceClass, com.bumptech.glide.load.Transformation<Y> transform) {
        return (GlideRequest) super.optionalTransform(resourceClass, transform);
    }

    @Override
    public GlideRequest<TranscodeType> override(int size) {
        return (GlideRequest) super.override(size);
    }

    @Override
    public GlideRequest<TranscodeType> placeholder(int resourceId) {
        return (GlideRequest) super.placeholder(resourceId);
    }

    @Override
    public GlideRequest<TranscodeType> transform(com.bumptech.glide.load.Transformation<Bitmap> transform) {
        return (GlideRequest) super.transform(transform);
    }

    @Override
    public GlideRequest<TranscodeType> error(Drawable drawable) {
        return (GlideRequest) super.error(drawable);
    }

    @Override
    public GlideRequest<TranscodeType> thumbnail(RequestBuilder<TranscodeType> thumbnailRequest) {
        // Runs the thumbnail request alongside the main one and shows it until the main result
        // arrives.
        return (GlideRequest) super.thumbnail(thumbnailRequest);
    }

    @Override
    public GlideRequest<TranscodeType> transform(com.bumptech.glide.load.Transformation<Bitmap>... transforms) {
        return (GlideRequest) super.transform(transforms);
    }

    @Override
    public GlideRequest<TranscodeType> error(int resourceId) {
        return (GlideRequest) super.error(resourceId);
    }

    @Override
    @SafeVarargs
    public final GlideRequest<TranscodeType> thumbnail(RequestBuilder<TranscodeType>... thumbnails) {
        // Declared final because @SafeVarargs is allowed only on final, static or private methods
        // and on constructors.
        return (GlideRequest) super.thumbnail(thumbnails);
    }

    @Override
    public <Y> GlideRequest<TranscodeType> transform(Class<Y> resourceClass, com.bumptech.glide.load.Transformation<Y> transform) {
        return (GlideRequest) super.transform(resourceClass, transform);
    }

    @Override
    public GlideRequest<TranscodeType> error(RequestBuilder<TranscodeType> errorBuilder) {
        // Starts this request only when the main request fails.
        return (GlideRequest) super.error(errorBuilder);
    }

    @Override
    public GlideRequest<TranscodeType> thumbnail(List<RequestBuilder<TranscodeType>> thumbnails) {
        return (GlideRequest) super.thumbnail(thumbnails);
    }

    @Override
    public GlideRequest<TranscodeType> error(Object model) {
        return (GlideRequest) super.error(model);
    }

    @Override
    @Deprecated
    public GlideRequest<TranscodeType> thumbnail(float sizeMultiplier) {
        return (GlideRequest) super.thumbnail(sizeMultiplier);
    }

    @Override
    public GlideRequest<TranscodeType> load(Object model) {
        // Entry point for a model of any type; the typed overloads cover common model types.
        return (GlideRequest) super.load(model);
    }

    @Override
    public GlideRequest<TranscodeType> load(Bitmap bitmap) {
        // Bitmap and Drawable models are already in memory, so Glide skips disk caching for them.
        return (GlideRequest) super.load(bitmap);
    }

    @Override
    public GlideRequest<TranscodeType> load(Drawable drawable) {
        return (GlideRequest) super.load(drawable);
    }

    @Override
    public GlideRequest<TranscodeType> load(String str) {
        return (GlideRequest) super.load(str);
    }

    @Override
    public GlideRequest<TranscodeType> load(Uri uri) {
        return (GlideRequest) super.load(uri);
    }

    @Override
    public GlideRequest<TranscodeType> load(File file) {
        return (GlideRequest) super.load(file);
    }

    @Override
    public GlideRequest<TranscodeType> load(Integer resourceId) {
        return (GlideRequest) super.load(resourceId);
    }

    @Override
    @Deprecated
    public GlideRequest<TranscodeType> load(URL url) {
        return (GlideRequest) super.load(url);
    }

    @Override
    public GlideRequest<TranscodeType> load(byte[] bArr) {
        // The byte array itself is the model, so it is decoded directly with no network fetch.
        return (GlideRequest) super.load(bArr);
    }
}
