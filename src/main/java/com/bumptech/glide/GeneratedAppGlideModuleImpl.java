/*
 * Every hook hands on to the one MyAppGlideModule made in the constructor, with two exceptions.
 * getExcludedModuleClasses excludes no module, and the request manager factory makes
 * GlideRequests.
 */
package com.bumptech.glide;

import android.content.Context;

import java.util.Collections;
import java.util.Set;

import app.di.GlideRequests;
import com.bumptech.glide.manager.RequestManagerRetriever;
import ru.velraren.bonustv.MyAppGlideModule;

/**
 * The class Glide's annotation processor writes for an app with an AppGlideModule: Glide loads it by
 * name through its (Context) constructor, runs MyAppGlideModule through it and builds its request
 * managers as GlideRequests.
 */
@SuppressWarnings("deprecation")
final class GeneratedAppGlideModuleImpl extends GeneratedAppGlideModule {
    private final MyAppGlideModule appGlideModule;

    public GeneratedAppGlideModuleImpl(Context context) {
        appGlideModule = new MyAppGlideModule();
    }

    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
        appGlideModule.applyOptions(context, builder);
    }

    @Override
    public void registerComponents(Context context, Glide glide, Registry registry) {
        appGlideModule.registerComponents(context, glide, registry);
    }

    @Override
    public boolean isManifestParsingEnabled() {
        // When the module answers false, Glide does not look for modules declared in the app
        // manifest.
        return appGlideModule.isManifestParsingEnabled();
    }

    @Override
    public Set<Class<?>> getExcludedModuleClasses() {
        return Collections.emptySet();
    }

    @Override
    RequestManagerRetriever.RequestManagerFactory getRequestManagerFactory() {
        // Glide calls this for each request manager it creates, so every manager it hands out is a
        // GlideRequests.
        return (glide, lifecycle, treeNode, context) -> new GlideRequests(glide, lifecycle, treeNode, context);
    }
}
