package com.calrelor.nre.ui.widget.accordion
