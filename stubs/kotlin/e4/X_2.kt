package e4

import kotlinx.coroutines.Job

/** ADAPTER: e4.X_2 = kotlinx.coroutines.Job (minified): an interface; JobW hands a real Job to project code. */
interface X_2 : Job
class JobW(real: Job) : adapters.W<Job>(real), X_2, Job by real
