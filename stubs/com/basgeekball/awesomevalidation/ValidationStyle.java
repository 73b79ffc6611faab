package com.basgeekball.awesomevalidation;

/**
 * Stand-in for AwesomeValidation's ValidationStyle (the library is not served): where a failing
 * field's error shows. TEXT_INPUT_LAYOUT puts it on the field's TextInputLayout.
 */
public enum ValidationStyle {
    BASIC,
    COLORATION,
    UNDERLABEL,
    TEXT_INPUT_LAYOUT
}
