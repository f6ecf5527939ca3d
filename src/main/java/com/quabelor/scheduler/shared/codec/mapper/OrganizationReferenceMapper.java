/*
 * Translates organization references between the domain OrganizationReferenceDO and the
 * reminders-v1 and scheduling-v1 message types. Each version converts only the UUID id, sending it
 * out as text through UUIDMapper.toCharSequence and reading it back with
 * UUIDMapper.fromCharSequence.
 */
package com.quabelor.scheduler.shared.codec.mapper;

import com.quabelor.scheduler.shared.domain.reference.OrganizationReferenceDO;

import javax.validation.constraints.NotNull;

import net.jcip.annotations.Immutable;
import net.jcip.annotations.ThreadSafe;

@Immutable
@ThreadSafe
final class OrganizationReferenceMapper {

    private OrganizationReferenceMapper() {
        // Prevent instantiation
    }

    static class Reminder {

        static class V1 {

            /**
             * Builds the reminders-v1 message from the id text alone.
             */
            static com.quabelor.messaging.schema.reminders.v1.OrganizationReference fromDomain(@NotNull final OrganizationReferenceDO organization) {

                return new com.quabelor.messaging.schema.reminders.v1.OrganizationReference(UUIDMapper.toCharSequence(organization.getId()));
            }

            /**
             * Parses the message id back into a UUID for the domain object.
             */
            static OrganizationReferenceDO toDomain(@NotNull final com.quabelor.messaging.schema.reminders.v1.OrganizationReference organization) {

                return new OrganizationReferenceDO(UUIDMapper.fromCharSequence(organization.getId()));
            }
        }
    }

    static class Scheduling {

        static class V1 {

            /**
             * Same conversion for scheduling-v1, with the generated class named in full.
             */
            static com.quabelor.messaging.schema.scheduling.v1.OrganizationReference fromDomain(@NotNull final OrganizationReferenceDO organization) {

                return new com.quabelor.messaging.schema.scheduling.v1.OrganizationReference(UUIDMapper.toCharSequence(organization.getId()));
            }

            /**
             * Parses the scheduling-v1 id text back into a UUID.
             */
            static OrganizationReferenceDO toDomain(@NotNull final com.quabelor.messaging.schema.scheduling.v1.OrganizationReference organization) {

                return new OrganizationReferenceDO(UUIDMapper.fromCharSequence(organization.getId()));
            }
        }
    }
}
