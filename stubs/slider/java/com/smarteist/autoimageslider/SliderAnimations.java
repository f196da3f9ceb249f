// Stand-in for the image slider library's page transformations (the library is not served).
package com.smarteist.autoimageslider;

public enum SliderAnimations {
    SIMPLETRANSFORMATION
}
