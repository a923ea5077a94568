package com.youth.banner;

/** Stand-in for the banner library's page animations: the stand-in banner only switches pages. */
public enum Transformer {
    Default
}
