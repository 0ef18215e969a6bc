// Stand-in for firebase-jobdispatcher's com.firebase.jobdispatcher.Job and its Builder (not served by any
// registry).
package com.firebase.jobdispatcher;

public final class Job implements JobParameters {
    final String tag;
    final Class<? extends JobService> service;
    final boolean recurring;
    final Trigger trigger;
    final boolean replaceCurrent;

    private Job(Builder b) {
        tag = b.tag;
        service = b.service;
        recurring = b.recurring;
        trigger = b.trigger;
        replaceCurrent = b.replaceCurrent;
    }

    @Override
    public String getTag() {
        return tag;
    }

    @Override
    public String getService() {
        return service.getName();
    }

    public static final class Builder {
        private String tag;
        private Class<? extends JobService> service;
        private boolean recurring;
        private Trigger trigger = Trigger.NOW;
        private boolean replaceCurrent;

        Builder() {
        }

        public Builder setTag(String tag) {
            this.tag = tag;
            return this;
        }

        public Builder setService(Class<? extends JobService> service) {
            this.service = service;
            return this;
        }

        public Builder setRecurring(boolean recurring) {
            this.recurring = recurring;
            return this;
        }

        public Builder setTrigger(Trigger trigger) {
            this.trigger = trigger;
            return this;
        }

        public Builder setReplaceCurrent(boolean replaceCurrent) {
            this.replaceCurrent = replaceCurrent;
            return this;
        }

        public Job build() {
            // Checks only that tag and service are set; the library's build also runs the job
            // through the dispatcher's validator, which can reject other settings.
            if (tag == null || service == null) throw new IllegalArgumentException("A job needs a tag and a service");
            return new Job(this);
        }
    }
}
