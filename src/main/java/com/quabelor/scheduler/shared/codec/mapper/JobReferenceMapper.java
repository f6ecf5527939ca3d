package com.quabelor.scheduler.shared.codec.mapper;

import com.quabelor.messaging.schema.reminders.v1.JobReference;
import com.quabelor.scheduler.shared.domain.reference.JobReferenceDO;

import fj.data.Either;

import javax.validation.constraints.NotNull;

import net.jcip.annotations.Immutable;
import net.jcip.annotations.ThreadSafe;

@Immutable
@ThreadSafe
final class JobReferenceMapper {

    private JobReferenceMapper() {
        // Prevent instantiation
    }

    static class Reminder {

        private Reminder() {
            // Prevent instantiation
        }

        static class V1 {

            private V1() {
                // Prevent instantiation
            }

            /**
             * Reads the id without a null check, unlike the scheduling versions.
             */
            static JobReference fromDomain(@NotNull final JobReferenceDO job) {

                return new JobReference(UUIDMapper.toCharSequence(job.getId()));
            }

            static JobReferenceDO toDomain(@NotNull final JobReference job) {

                return new JobReferenceDO(Either.left(UUIDMapper.fromCharSequence(job.getId())));
            }
        }
    }

    static class Scheduling {

        private Scheduling() {
            // Prevent instantiation
        }

        static class V1 {

            private V1() {
                // Prevent instantiation
            }

            static com.quabelor.messaging.schema.scheduling.v1.JobReference fromDomain(@NotNull final JobReferenceDO job) {

                // A name-only reference has no id, so null is written instead of calling
                // UUIDMapper. In this version the name is not sent.
                return new com.quabelor.messaging.schema.scheduling.v1.JobReference(job.getId() != null ? UUIDMapper.toCharSequence(job.getId()) : null);
            }

            static JobReferenceDO toDomain(@NotNull final com.quabelor.messaging.schema.scheduling.v1.JobReference job) {

                return new JobReferenceDO(Either.left(UUIDMapper.fromCharSequence(job.getId())));
            }
        }

        static class V2 {

            private V2() {
                // Prevent instantiation
            }

            static com.quabelor.messaging.schema.scheduling.v2.JobReference fromDomain(@NotNull final JobReferenceDO job) {

                // Both parts are written: the id as text or null, and the name as getJobName
                // returns it.
                return new com.quabelor.messaging.schema.scheduling.v2.JobReference(job.getId() != null ? UUIDMapper.toCharSequence(job.getId()) : null, job.getJobName());
            }

            static JobReferenceDO toDomain(@NotNull final com.quabelor.messaging.schema.scheduling.v2.JobReference job) {

                // The id takes precedence, so when both are present the name is discarded. With no
                // id the name must be present, because toString is called on it.
                return new JobReferenceDO(job.getId() != null ? Either.left(UUIDMapper.fromCharSequence(job.getId())) : Either.right(job.getJobName().toString()));
            }
        }
    }
}
