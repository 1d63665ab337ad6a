package agescreen

/** The age screen's state under the name its content reads. */
typealias AgeState = auth.age.AgeFormState
