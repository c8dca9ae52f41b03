// Stand-in for firebase-common-ktx's Firebase object, which the ktx extensions hang from.
package com.google.firebase.ktx

object Firebase
