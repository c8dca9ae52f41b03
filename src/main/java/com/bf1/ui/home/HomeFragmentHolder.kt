/*
 * Takes a HomeFragment but does not store it, and declares no members.
 */
package com.bf1.ui.home

class HomeFragmentHolder(fragment: HomeFragment) {}
