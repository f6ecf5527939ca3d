/*
 * Translates import-job references between the domain ImportJobReferenceDO and the reminders-v1
 * and scheduling-v1 message types. Unlike the other reference mappers, the id is handed across
 * with no UUIDMapper conversion. Whatever type getId returns on one side must therefore be
 * accepted directly by the constructor on the other.
 */
package com.quabelor.scheduler.shared.codec.mapper;

import com.quabelor.scheduler.shared.domain.reference.ImportJobReferenceDO;

import javax.validation.constraints.NotNull;

final class ImportJobReferenceMapper {

    private ImportJobReferenceMapper() {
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
             * The id goes straight into the generated message constructor without parsing or
             * formatting.
             */
            static com.quabelor.messaging.schema.reminders.v1.ImportJobReference fromDomain(@NotNull final ImportJobReferenceDO importJob) {

                return new com.quabelor.messaging.schema.reminders.v1.ImportJobReference(importJob.getId());
            }

            static ImportJobReferenceDO toDomain(@NotNull final com.quabelor.messaging.schema.reminders.v1.ImportJobReference importJob) {

                return new ImportJobReferenceDO(importJob.getId());
            }
        }
    }

    /**
     * Mirrors the reminders version exactly, except that it targets the scheduling-v1 classes.
     */
    static class Scheduling {

        private Scheduling() {
            // Prevent instantiation
        }

        static class V1 {

            private V1() {
                // Prevent instantiation
            }

            static com.quabelor.messaging.schema.scheduling.v1.ImportJobReference fromDomain(@NotNull final ImportJobReferenceDO importJob) {

                return new com.quabelor.messaging.schema.scheduling.v1.ImportJobReference(importJob.getId());
            }

            /**
             * The id goes into the domain object unparsed, just as fromDomain sends it out.
             */
            static ImportJobReferenceDO toDomain(@NotNull final com.quabelor.messaging.schema.scheduling.v1.ImportJobReference importJob) {

                return new ImportJobReferenceDO(importJob.getId());
            }
        }
    }
}
