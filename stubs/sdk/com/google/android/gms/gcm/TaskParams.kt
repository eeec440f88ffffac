// Stand-in for play-services-gcm's TaskParams (not served here): the tag and extras of a task
// handed to GcmTaskService.onRunTask.
package com.google.android.gms.gcm

import android.os.Bundle

class TaskParams(val tag: String, val extras: Bundle = Bundle())
