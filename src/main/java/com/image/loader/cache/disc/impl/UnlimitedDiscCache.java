package com.image.loader.cache.disc.impl;

/** Asks the configuration for a disc cache without a size limit. */
public final class UnlimitedDiscCache {
}
