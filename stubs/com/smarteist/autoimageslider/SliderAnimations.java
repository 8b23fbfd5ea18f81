package com.smarteist.autoimageslider;

/**
 * Small working replacement for autoimageslider's SliderAnimations (not served by the registry):
 * the slide transformations the app picks from.
 */
public enum SliderAnimations {
    /**
     * Only SIMPLETRANSFORMATION is defined in this stub; the library's enum offers many more
     * transformations.
     */
    SIMPLETRANSFORMATION
}
