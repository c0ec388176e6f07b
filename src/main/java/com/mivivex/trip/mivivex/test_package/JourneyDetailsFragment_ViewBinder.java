/*
 * Implements ButterKnife's ViewBinder for the journey details fragment: each bind call creates a
 * JourneyDetailsFragment_ViewBinding that fills the fragment's view fields from the source.
 */
package com.mivivex.trip.mivivex.test_package;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class JourneyDetailsFragment_ViewBinder
      implements ViewBinder<JourneyDetailsFragment> {
    @Override public Unbinder bind(Finder finder, final JourneyDetailsFragment target, Object source
    ) {
        return new JourneyDetailsFragment_ViewBinding<>(target, finder, source);
    }
  
    
    }
